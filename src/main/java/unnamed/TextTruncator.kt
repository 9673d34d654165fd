package unnamed

import android.text.Html

object TextTruncator {
    /** The plain text of an HTML entry, cut to at most max characters (a preview). */
    @JvmStatic
    fun truncate(max: Int, html: String): String {
        val text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim()
        return text.substring(0, max.coerceAtMost(text.length))
    }
}
