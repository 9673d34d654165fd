package unnamed;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the editor's WebView; it keeps the WebChromeClient defaults.
 */
public final class EditorChromeClient extends WebChromeClient {
    public final byte kind;

    public EditorChromeClient(byte kind) {
        this.kind = kind;
    }
}
