package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sentiment and mood pickers (the editor's case 3 of the merged ComposeLambda2).
 */
public final class ProgressContent implements Function2 {
    public final EditorActivity activity;
    public final MutableState sentimentOpen;
    public final MutableState sentimentOffset;
    public final MutableState moodOpen;
    public final MutableState moodOffset;

    public ProgressContent(EditorActivity activity, MutableState sentimentOpen, MutableState sentimentOffset,
            MutableState moodOpen, MutableState moodOffset) {
        this.activity = activity;
        this.sentimentOpen = sentimentOpen;
        this.sentimentOffset = sentimentOffset;
        this.moodOpen = moodOpen;
        this.moodOffset = moodOffset;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            EditorBars.pickers(activity, sentimentOpen, sentimentOffset.getValue(), moodOpen, moodOffset.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
