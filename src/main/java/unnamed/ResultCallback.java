package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The record-audio permission result (kind 17): granted opens the recorder, refused shows the
 * rationale.
 */
public final class ResultCallback implements Function1 {
    public final EditorActivity activity;
    public final State access;
    public final MutableState rationale;
    public final byte kind;

    public ResultCallback(EditorActivity activity, State access, MutableState rationale, byte kind) {
        this.activity = activity;
        this.access = access;
        this.rationale = rationale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            activity.recordAudio(true);
        } else {
            rationale.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
