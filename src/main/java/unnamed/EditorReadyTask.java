package unnamed;

import android.webkit.WebView;

import com.bridaren.app.EditorActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs when the editor page reports it is ready: sends it the settings (text colour, fonts, the
 * font preference, text direction, theme style) and shows the WebView, which starts transparent.
 * The page then asks for the entry's text (requestText).
 */
public final class EditorReadyTask implements Runnable {
    public final WebView webView;
    public final String color;
    public final String fontUrl;
    public final String monoFontUrl;
    public final EditorActivity activity;
    public final String fontFamily;
    public final String direction;
    public final String style;

    public EditorReadyTask(WebView webView, String color, String fontUrl, String monoFontUrl, EditorActivity activity,
            String fontFamily, String direction, String style) {
        this.webView = webView;
        this.color = color;
        this.fontUrl = fontUrl;
        this.monoFontUrl = monoFontUrl;
        this.activity = activity;
        this.fontFamily = fontFamily;
        this.direction = direction;
        this.style = style;
    }

    @Override
    public final void run() {
        JSONObject settings = new JSONObject();
        try {
            settings.put("color", "#" + color);
            settings.put("fontUrl", fontUrl);
            settings.put("monoFontUrl", monoFontUrl);
            settings.put("fontFamily", fontFamily);
            settings.put("direction", direction);
            settings.put("style", style);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        webView.evaluateJavascript("window.commands.setup(" + settings + ");", null);
        webView.setAlpha(1.0F);
    }
}
