package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes a dialog: sets its open flag to false. The kinds tell the editor's dialogs apart (0
 * message, 1 media list, 2 to 4 the permission rationales, 5 and 6 the sentiment and mood pickers; 11 the place
 * picker's search).
 */
public final class DismissCallback implements Function0 {
    public final MutableState state;
    public final byte kind;

    public DismissCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
