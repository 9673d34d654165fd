package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scaffold's bottom bar (kind 8; the editor's case of the merged SwitchLambda2): the media bar,
 * whose mood and sentiment buttons report where they are (for the pickers) and whose buttons send
 * their command to the activity.
 */
public final class TopBarContent implements Function2 {
    public final EditorActivity activity;
    public final State access;
    public final MutableState moodOffset;
    public final MutableState sentimentOffset;
    public final byte kind;

    public TopBarContent(EditorActivity activity, State access, MutableState moodOffset, MutableState sentimentOffset, byte kind) {
        this.activity = activity;
        this.access = access;
        this.moodOffset = moodOffset;
        this.sentimentOffset = sentimentOffset;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            activity.MediaBar(EditorActivity.accessValue(access),
                    offset -> {
                        moodOffset.setValue(offset);
                        return Unit.INSTANCE;
                    },
                    offset -> {
                        sentimentOffset.setValue(offset);
                        return Unit.INSTANCE;
                    },
                    command -> {
                        activity.command.setValue(command);
                        return Unit.INSTANCE;
                    },
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
