package com.bridaren.app.editor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.bridaren.app.EditorActivity
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.screens.click
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.EditorJsBridge

/**
 * The editor's page (a WebView) hands the typed content to the bridge, as window.Native, when the editor asks for
 * it; the tests answer as the page does and read the entries back.
 */
object EditorPage {
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** The page's answer to window.commands.content(key): the content under the key. */
    fun sends(activity: Activity, key: String, html: String) {
        val bridge = shadowOf(webView(activity.window.decorView)!!).getJavascriptInterface("Native") as EditorJsBridge
        bridge.receivedFromEditorStringString("content", "string", key, "html", html)
    }

    /** The launcher's home, and the editor opened from it through its New entry button. */
    fun openNew(): Pair<Activity, EditorActivity> {
        // Frames come as the clock moves: the pickers' animations would otherwise run Robolectric's clock for ever.
        ShadowChoreographer.setPaused(true)
        val home = Screen.start(Screen.launcherIntent(), 1000)!!
        click("New entry")
        val editor = Screen.start(shadowOf(home).nextStartedActivity, 1000)!! as EditorActivity
        waitFor { editor.editorState.value != null }
        return Pair(home, editor)
    }

    fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            Thread.sleep(50)
            Screen.idle(50)
        }
    }

    fun text(jId: String): String? =
        Repos(Screen.app()).journals.getFullJournalWrapperWithMediasAndTagWordBags(jId)?.journal?.text

    fun texts(): List<String?> =
        Repos(Screen.app()).journals.getAllJournalJIds(0L, Long.MAX_VALUE, "").map { text(it.toString()) }
}
