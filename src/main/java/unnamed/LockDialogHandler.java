package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The colour picker's result (kind 11; the editor's case of the merged ComposeLambda5): index 0
 * sets the text colour, any other the highlight; a blank colour resets it. The picker closes
 * either way.
 */
public final class LockDialogHandler implements Function2 {
    public final EditorActivity editorActivity;
    public final State access;
    public final MutableState visible;
    public final byte kind;

    public LockDialogHandler(EditorActivity editorActivity, State access, MutableState visible, byte kind) {
        this.editorActivity = editorActivity;
        this.access = access;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object indexArg, Object hexArg) {
        Integer index = (Integer) indexArg;
        String hex = (String) hexArg;
        // A null index or null hex skips any colour change, but the picker is still hidden below.
        if (index != null && hex != null) {
            String target = index.intValue() == 0 ? "color" : "highlight";
            boolean granted = (Boolean) access.getValue();
            if (StringsKt.isBlank(hex)) {
                // A reset also raises the reset flag when access is granted.
                editorActivity.toggleWebCommand(target, false, granted);
                if (granted) {
                    ((MutableState) editorActivity.extraFlag).setValue(Boolean.TRUE);
                }
            } else {
                editorActivity.toggleWebCommandWithInput(target, "#".concat(hex), granted);
            }
        }
        // Runs on every path, so the picker always closes after a choice.
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
