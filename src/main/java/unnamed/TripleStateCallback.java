package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The image dialog's result (kind 0): a new image is inserted at the cursor, an existing one
 * updated, with its address and description; the dialog closes either way.
 */
public final class TripleStateCallback implements Function3 {
    public final EditorActivity activity;
    public final MutableState state;
    public final byte kind;

    public TripleStateCallback(EditorActivity activity, MutableState state, byte kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    /** Fits the text into a single-quoted JavaScript string, as the link dialog does. */
    private static String quote(String text) {
        return text.replace("\\", "\\\\").replace("\n", "\\n").replace("\t", "\\t").replace("\r", "").replace("'", "\\'");
    }

    @Override
    public final Object invoke(Object isNew, Object src, Object alt) {
        WebView webView = activity.webView;
        if (isNew != null && src != null && webView != null) {
            String command = (Boolean) isNew ? "toggle" : "update";
            webView.loadUrl("javascript:window.commands." + command + "('img', '" + quote((String) src) + "', '"
                    + quote(alt == null ? "" : (String) alt) + "');");
        }
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
