package unnamed;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Methods marked JavascriptInterface run on a WebView binder thread, so WebView work is posted
 * back to the view rather than done here.
 */
public final class ViewerBridge {
    public final ViewerState viewerState;

    public ViewerBridge(ViewerState state) {
        this.viewerState = state;
    }

    @JavascriptInterface
    public final String getInitialText() {
        return this.viewerState.journalText;
    }

    @JavascriptInterface
    public final void receivedFromEditorBoolean(String string, String string2, boolean z) {
        string.getClass();
        string2.getClass();
        Log.d("ViewerInterface", "receivedFromEditorBoolean " + string + " " + string2 + " " + z);
        ViewerState state = this.viewerState;
        // On ready, any format other than html is sent as md.
        if (string.equals("ready")) {
            String string4 = state.contentText.equals("html") ? "html" : "md";
            final WebView webView = state.webView;
            String string5 = state.colorHex;
            String string6 = state.fontName;
            String string7 = state.fontFamily;
            String string8 = state.fontBaseUrl;
            String string9 = state.fallbackFontBase;
            // The setup is posted because WebView calls must run on its own thread.
            webView.post(new ViewerSetupTask(webView, string5, string6, string7, string8, string9, string4));
            return;
        }
        if (string.equals("textHandled")) {
            final WebView webView = state.webView;
            webView.post(new ViewAction(webView, (byte) 18));
        }
    }

    @JavascriptInterface
    public final void receivedFromEditorNumber(String string, String string2, int n) {
        string.getClass();
        string2.getClass();
        Log.d("ViewerInterface", "receivedFromEditorNumber " + string + " " + string2 + " " + n);
        // Only contentHeight is handled; other keys are just logged.
        if (string.equals("contentHeight")) {
            ViewerState state = this.viewerState;
            final WebView webView = state.webView;
            webView.post(new IntStateUpdate(state.heightState, n, (byte) 5));
        }
    }

    @JavascriptInterface
    public final String receivedFromEditorRequest(String string) {
        string.getClass();
        Log.d("ViewerInterface", "receivedFromEditorRequest ".concat(string));
        if (string.equals("requestText")) {
            return this.viewerState.journalText;
        }
        return "";
    }

    @JavascriptInterface
    public final void receivedFromEditorStringString(String string, String string2, String string3, String string4, String string5) {
        string.getClass();
        string2.getClass();
        string3.getClass();
        string4.getClass();
        string5.getClass();
        Log.d("ViewerInterface", "receivedFromEditorStringString " + string + " " + string2 + " " + string3 + " " + string4 + " " + string5);
    }
}
