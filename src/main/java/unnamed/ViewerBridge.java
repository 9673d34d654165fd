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
        return (String) this.viewerState.initialText;
    }

    @JavascriptInterface
    public final void receivedFromEditorBoolean(String string, String string2, boolean z) {
        string.getClass();
        string2.getClass();
        Log.d("ViewerInterface", "receivedFromEditorBoolean " + string + " " + string2 + " " + z);
        ViewerState state = this.viewerState;
        // On ready, any format other than html is sent as md.
        if (string.equals("ready")) {
            String string4 = ((String) state.format).equals("html") ? "html" : "md";
            final WebView webView = (WebView) state.webView;
            String string5 = (String) state.viewerMode;
            String string6 = (String) state.content;
            String string7 = (String) state.themeName;
            String string8 = (String) state.fontName;
            String string9 = (String) state.textSize;
            // The setup is posted because WebView calls must run on its own thread.
            webView.post(new ViewerSetupTask(webView, string5, string6, string7, string8, string9, string4));
            return;
        }
        if (string.equals("textHandled")) {
            final WebView webView = (WebView) state.webView;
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
            final WebView webView = (WebView) state.webView;
            webView.post(new IntStateUpdate((IntStateHolder) state.contentHeight, n, (byte) 5));
        }
    }

    @JavascriptInterface
    public final String receivedFromEditorRequest(String string) {
        string.getClass();
        Log.d("ViewerInterface", "receivedFromEditorRequest ".concat(string));
        if (string.equals("requestText")) {
            return (String) this.viewerState.initialText;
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
        StringBuilder builder = AlignmentModifiers.joinStrings("receivedFromEditorStringString ", string, " ", string2, " ");
        ValueUtils.appendAll(builder, string3, " ", string4, " ");
        Log.d("ViewerInterface", builder.append(string5).toString());
    }
}
