package unnamed;

import com.bridaren.app.EditorActivity;
import im.crisp.sdk.ui.LollipopFixedWebView;

import kotlin.jvm.functions.Function3;

/**
 * What the editor page's bridge (EditorJsBridge, window.Native) works with: the WebView, the page
 * settings sent when the page is ready (text colour, fonts, font preference, text direction, theme
 * style), the activity, and the handler of the page's "open" requests (link, image, code language).
 */
public final class EditorBridgeHost {
    public final LollipopFixedWebView webView;
    public final String color;
    public final String fontUrl;
    public final String monoFontUrl;
    public final EditorActivity activity;
    public final String fontFamily;
    public final String direction;
    public final String style;
    public final Function3 handler;

    public EditorBridgeHost(LollipopFixedWebView webView, String color, String fontUrl, String monoFontUrl,
            EditorActivity activity, String fontFamily, String direction, String style, Function3 handler) {
        this.webView = webView;
        this.color = color;
        this.fontUrl = fontUrl;
        this.monoFontUrl = monoFontUrl;
        this.activity = activity;
        this.fontFamily = fontFamily;
        this.direction = direction;
        this.style = style;
        this.handler = handler;
    }
}
