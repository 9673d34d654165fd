package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import com.google.accompanist.web.AccompanistWebChromeClient
import org.json.JSONObject

// The entry page's WebView pieces that no file holds, written from their callers (DetailedTimelineScreenKt, ViewerBridge).

/** What configureWebView hands the reader page's bridge (ViewerBridge): the text, its format, the view, the page's settings, the height state. */
class ViewerState(@JvmField val kind: Int) {
    @JvmField var journalText: String? = null
    /** The text's format ("html" or "md"). */
    @JvmField var contentText: String? = null
    @JvmField var webView: WebView? = null
    @JvmField var colorHex: String? = null
    /** The font's address. */
    @JvmField var fontName: String? = null
    @JvmField var fontFamily: String? = null
    /** The text direction. */
    @JvmField var fontBaseUrl: String? = null
    /** The theme style. */
    @JvmField var fallbackFontBase: String? = null
    @JvmField var heightState: MutableIntState? = null
}

/** Once the reader page is ready: sends it its settings (as EditorReadyTask does the editor's) and shows the view, which starts transparent. */
class ViewerSetupTask(
    private val webView: WebView,
    private val color: String,
    private val fontUrl: String,
    private val fontFamily: String,
    private val direction: String,
    private val style: String,
    private val format: String,
) : Runnable {
    override fun run() {
        val settings = JSONObject()
            .put("color", "#$color")
            .put("fontUrl", fontUrl)
            .put("fontFamily", fontFamily)
            .put("direction", direction)
            .put("style", style)
            .put("format", format)
        webView.evaluateJavascript("window.commands.setup($settings);", null)
        webView.alpha = 1.0f
    }
}

/** Kind 18: once the page holds the text, it scrolls and its tables take their own width. */
class ViewAction(private val target: Any, private val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            18 -> (target as WebView).evaluateJavascript(
                "document.body.style.overflow = 'scroll';let wrappers = document.getElementsByClassName('tableWrapper'); for (let wrapper of wrappers) { wrapper.style.width = 'fit-content'; }",
                null,
            )
        }
    }
}

/** Kind 5: the page's reported height into the state that sizes the view. */
class IntStateUpdate(private val state: MutableIntState, private val value: Int, private val kind: Byte) : Runnable {
    override fun run() {
        state.intValue = value
    }
}

/** The entry page's WebView chrome client: accompanist's, which keeps the page's state. */
class WebChromeClientLambda : AccompanistWebChromeClient()

/** Kind 13: the entry page's WebView factory. */
class WebViewHelper(private val kind: Byte) : (Context) -> WebView {
    override fun invoke(context: Context): WebView = WebView(context)
}
