package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The insert menu (kind 1; the editor's case of the merged CompositeActionHandler, whose other
 * cases are material date-input internals): a link or an image opens its dialog for a new one;
 * a divider, a code block or a table is inserted at the cursor. Nothing is done without access.
 */
public final class InsertMenuHandler implements Function1 {
    public final EditorActivity editorActivity;
    public final State access;
    public final MutableState isNew;
    public final MutableState value;
    public final MutableState secondValue;
    public final MutableState linkDialogOpen;
    public final MutableState imageDialogOpen;
    public final byte kind;

    public InsertMenuHandler(EditorActivity editorActivity, State access, MutableState isNew, MutableState value,
            MutableState secondValue, MutableState linkDialogOpen, MutableState imageDialogOpen, byte kind) {
        this.editorActivity = editorActivity;
        this.access = access;
        this.isNew = isNew;
        this.value = value;
        this.secondValue = secondValue;
        this.linkDialogOpen = linkDialogOpen;
        this.imageDialogOpen = imageDialogOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        String command = ((MenuItem) item).name;
        // Every command is ignored until the access check passes.
        if (!editorActivity.checkGpsEnabled(EditorActivity.accessValue(access))) {
            return Unit.INSTANCE;
        }
        WebView webView = editorActivity.webView;
        switch (command) {
            case "link":
                isNew.setValue(Boolean.TRUE);
                // Opening a dialog always starts with empty text and address.
                value.setValue("");
                secondValue.setValue("");
                linkDialogOpen.setValue(Boolean.TRUE);
                break;
            case "img":
                isNew.setValue(Boolean.TRUE);
                value.setValue("");
                secondValue.setValue("");
                imageDialogOpen.setValue(Boolean.TRUE);
                break;
            case "hr":
                // With no web view, the command is dropped and nothing is queued.
                if (webView != null) {
                    webView.loadUrl("javascript:window.commands.insert('hr');");
                }
                break;
            case "pre":
                if (webView != null) {
                    // The markup sits inside a single-quoted script string; it holds no character
                    // that needs escaping there.
                    webView.loadUrl("javascript:window.commands.insert('content', '<pre><code></code></pre>');");
                }
                break;
            case "table":
                if (webView != null) {
                    webView.loadUrl("javascript:window.commands.insert('table', 3, 3);");
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
