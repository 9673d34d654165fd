/*
 * JavaScript bridge for a WebView viewer: page scripts call the annotated methods, which log each
 * message, answer text requests from viewerState.journalText and act on a few message names by
 * posting work to the viewer's WebView, since these calls arrive on a background thread rather
 * than the UI thread.
 */
package unnamed;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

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
    public final void receivedFromEditorBoolean(String what, String type, boolean value) {
        // getClass acts as a null check, so a null name or type from the page throws
        // NullPointerException before anything is logged.
        what.getClass();
        type.getClass();
        Log.d("ViewerInterface", "receivedFromEditorBoolean " + what + " " + type + " " + value);
        ViewerState state = this.viewerState;
        if (what.equals("ready")) {
            // Only a contentText of exactly "html" selects html; any other value, including
            // "HTML", selects md.
            String format = state.contentText.equals("html") ? "html" : "md";
            final WebView webView = state.webView;
            String colorHex = state.colorHex;
            String fontName = state.fontName;
            String fontFamily = state.fontFamily;
            String fontBaseUrl = state.fontBaseUrl;
            String fallbackFontBase = state.fallbackFontBase;
            // The color and font strings are read when "ready" arrives, so later changes to
            // viewerState do not reach this setup.
            webView.post(new ViewerSetupTask(webView, colorHex, fontName, fontFamily, fontBaseUrl, fallbackFontBase, format));
            return;
        }
        if (what.equals("textHandled")) {
            final WebView webView = state.webView;
            // On "textHandled" a ViewAction of kind 18 is posted; any other name is only logged.
            webView.post(new ViewAction(webView, (byte) 18));
        }
    }

    @JavascriptInterface
    public final void receivedFromEditorNumber(String what, String type, int value) {
        what.getClass();
        type.getClass();
        Log.d("ViewerInterface", "receivedFromEditorNumber " + what + " " + type + " " + value);
        // Only "contentHeight" acts, posting the value as an IntStateUpdate of kind 5 into
        // heightState; other names are only logged.
        if (what.equals("contentHeight")) {
            ViewerState state = this.viewerState;
            final WebView webView = state.webView;
            webView.post(new IntStateUpdate(state.heightState, value, (byte) 5));
        }
    }

    @JavascriptInterface
    public final String receivedFromEditorRequest(String request) {
        request.getClass();
        Log.d("ViewerInterface", "receivedFromEditorRequest ".concat(request));
        // "requestText" returns the same journalText as getInitialText; every other request gets
        // an empty result.
        if (request.equals("requestText")) {
            return this.viewerState.journalText;
        }
        return "";
    }

    @JavascriptInterface
    public final void receivedFromEditorStringString(String what, String type, String value, String value2, String value3) {
        // All five arguments are null-checked and logged, and nothing else is done with them.
        what.getClass();
        type.getClass();
        value.getClass();
        value2.getClass();
        value3.getClass();
        Log.d("ViewerInterface", "receivedFromEditorStringString " + what + " " + type + " " + value + " " + value2 + " " + value3);
    }
}
