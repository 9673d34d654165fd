package com.bridaren.app.pal

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.bridaren.app.editor.EntryPageStart
import com.bridaren.app.home.HomeCompose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.ViewerBridge

/** The entry page's reader: a WebView on the reader page, which the bridge hands the entry's text and settings. */
abstract class EntryReaderStart : EntryPageStart() {
    protected lateinit var home: HomeCompose

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** The page of the entry "Coffee in the morning", and its WebView once it loads the reader page. */
    protected fun openReader(): WebView {
        home = openEntry("Coffee in the morning", t0 + day)
        var web: WebView? = null
        home.until { webView(home.activity.window.decorView)?.also { web = it }?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("file:///android_asset/jotterpod3/preview/index.html", shadowOf(web).lastLoadedUrl)
        return web!!
    }
}

class EntryReaderTest : EntryReaderStart() {
    @Test
    fun theReaderPageGetsTheEntrysTextAndSizesTheView() {
        val view = openReader()
        assertEquals(0f, view.alpha)
        val bridge = shadowOf(view).getJavascriptInterface("Native") as ViewerBridge
        assertEquals("Coffee in the morning", bridge.receivedFromEditorRequest("requestText"))

        // Once the page is ready it gets its settings, and the view shows.
        bridge.receivedFromEditorBoolean("ready", "boolean", true)
        home.until { view.alpha == 1f }
        val setup = shadowOf(view).lastEvaluatedJavascript
        assertTrue(setup, setup.startsWith("window.commands.setup(") && setup.contains("\"format\":\"html\""))
        assertEquals(1f, view.alpha)

        // The page's height (in dp) sizes the view.
        val holder = view.parent as View
        val height = (2000 * context.resources.displayMetrics.density).toInt()
        bridge.receivedFromEditorNumber("contentHeight", "number", 2000)
        home.until { holder.height == height }
        assertEquals(height, holder.height)
    }
}

class EntryReaderLinkTest : EntryReaderStart() {
    @Test
    fun aWebLinkInTheTextOpensOutsideTheApp() {
        val view = openReader()
        assertTrue(view.webViewClient.shouldOverrideUrlLoading(view, "https://example.org/walks"))
        val started = shadowOf(home.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/walks", started.dataString)
    }
}
