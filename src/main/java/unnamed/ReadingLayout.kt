package unnamed

import android.webkit.WebView
import androidx.compose.runtime.MutableIntState

/** Kind 7: the entry page's WebView, once created, set up for the reader page (DetailedTimelineScreenKt.configureWebView). */
class ReadingLayout(
    private val journalText: String?,
    private val journalState: JournalWrapper,
    private val textColor: Long,
    private val heightState: MutableIntState,
    private val kind: Byte,
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        DetailedTimelineScreenKt.configureWebView(journalText, journalState, textColor, heightState, webView)
    }
}
