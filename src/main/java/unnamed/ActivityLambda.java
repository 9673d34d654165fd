package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bridaren.app.EditorActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two of the editor's lambdas: kind 27 how many media the pickers may still add (20 with premium
 * access, 4 without, less those attached); kind 28 the back gesture (a shown message is dismissed,
 * then the entry is saved and closed).
 */
public final class ActivityLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ActivityLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 27: {
                EditorActivity activity = (EditorActivity) first;
                boolean premium = Boolean.TRUE.equals(((State) second).getValue());
                EditorContent content = (EditorContent) ((MutableState) activity.editorState).getValue();
                int attached = content != null ? ((List) content.scopedImages).size() : 0;
                return Math.max(0, (premium ? 20 : 4) - attached);
            }
            default: {
                SnackbarData shown = ((SnackbarHostState) first).getCurrentSnackbarData();
                if (shown != null) {
                    shown.dismiss();
                }
                ((EditorActivity) second).saveAndClose(true);
                return Unit.INSTANCE;
            }
        }
    }
}
