package com.bridaren.app.editor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.bridaren.app.EditorActivity
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EditorJsBridge
import com.bridaren.app.screens.click

/**
 * The editor: its page (a WebView) hands the typed content to the bridge, as window.Native, when
 * the editor asks for it; the tests answer as the page does and read the entry back.
 */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** The page's answer to window.commands.content(key): the content under the key. */
    private fun pageSends(activity: Activity, key: String, html: String) {
        val bridge = shadowOf(webView(activity.window.decorView)!!).getJavascriptInterface("Native") as EditorJsBridge
        bridge.receivedFromEditorStringString("content", "string", key, "html", html)
    }

    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            Thread.sleep(50)
            Screen.idle(50)
        }
    }

    private fun texts(): List<String?> {
        val journals = Repos(Screen.app()).journals
        return journals.getAllJournalJIds(0L, Long.MAX_VALUE, "")
            .map { journals.getFullJournalWrapperWithMediasAndTagWordBags(it.toString())?.journal?.text }
    }

    @Test
    fun newEntryFromTheHomeScreenIsSaved() {
        val home = Screen.start(Screen.launcherIntent(), 1000)!!
        click("New entry")
        val activity = Screen.start(shadowOf(home).nextStartedActivity, 1000)!!
        assertTrue(activity is EditorActivity)
        val html = "<p><b>Sunny</b> walk</p><ul><li>bread</li><li>milk</li></ul>"
        pageSends(activity, "save_then_close", html)
        waitFor { texts().isNotEmpty() }
        assertEquals(listOf(html), texts())
    }

    @Test
    fun untouchedEntryClosesUnsaved() {
        val activity = Screen.start(Intent(Screen.app(), EditorActivity::class.java), 1000)!! as EditorActivity
        // The top bar's close button: with nothing typed the editor closes and writes nothing.
        activity.saveAndClose(true)
        Screen.idle(500)
        assertTrue(activity.isFinishing)
        assertTrue(texts().isEmpty())
    }
}
