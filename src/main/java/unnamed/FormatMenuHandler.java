package unnamed;

import androidx.compose.runtime.State;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The paragraph styles menu (kind 25; the editor's case of the merged TaskDispatcher, whose other
 * cases are library internals): applies the picked block style to the paragraph at the cursor.
 */
public final class FormatMenuHandler implements Function1 {
    public final EditorActivity activity;
    public final State access;
    public final byte kind;

    public FormatMenuHandler(EditorActivity activity, State access, byte kind) {
        this.activity = activity;
        this.access = access;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        EditorActivity editorActivity = this.activity;
        // Tags not listed leave the editor unchanged; "body" maps to a plain "p" block and is the
        // only one applied without the access check.
        switch (((MenuItem) item).name) {
            case "h1":
                editorActivity.toggleWebCommand("h1", true, EditorActivity.accessValue(access));
                break;
            case "h2":
                editorActivity.toggleWebCommand("h2", true, EditorActivity.accessValue(access));
                break;
            case "h3":
                editorActivity.toggleWebCommand("h3", true, EditorActivity.accessValue(access));
                break;
            case "ol":
                editorActivity.toggleWebCommand("ol", true, EditorActivity.accessValue(access));
                break;
            case "ul":
                editorActivity.toggleWebCommand("ul", true, EditorActivity.accessValue(access));
                break;
            case "body":
                editorActivity.toggleWebCommand("p", false, EditorActivity.accessValue(access));
                break;
            case "task":
                editorActivity.toggleWebCommand("task", true, EditorActivity.accessValue(access));
                break;
            case "blockquote":
                editorActivity.toggleWebCommand("blockquote", true, EditorActivity.accessValue(access));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
