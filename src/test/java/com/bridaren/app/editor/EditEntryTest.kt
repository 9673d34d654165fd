package com.bridaren.app.editor

import android.content.Intent
import com.bridaren.app.EditorActivity
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.data.entry
import com.bridaren.app.editor.EditorPage.text
import com.bridaren.app.editor.EditorPage.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Editing entries, as the timeline opens them. A class of its own: Compose's main dispatcher is static, and a
 * Compose screen in an earlier test of the JVM leaves it waiting on a message that Robolectric drops at that
 * test's end, so no effect (the editor's loading of the entry) runs after it.
 */
@RunWith(RobolectricTestRunner::class)
class EditEntryTest {
    private val account = unnamed.AppUtils.defaultAccountId(Screen.app())

    private fun open(jId: String): EditorActivity {
        val intent = Intent(Screen.app(), EditorActivity::class.java).putExtra("JID_KEY_BUNDLE", jId)
            .putExtra("LINKED_ACCOUNT_ID_KEY_BUNDLE", account)
        val activity = Screen.start(intent, 1000)!! as EditorActivity
        // the entry loads off the main thread before the page shows it
        val loaded = { (activity.editorState.value as unnamed.EditorContent?)?.text }
        waitFor { loaded() == text(jId) }
        assertEquals(text(jId), loaded())
        return activity
    }

    @Test
    fun editedEntryIsUpdatedAndDiscardedOneIsNot() {
        val journals = Repos(Screen.app()).journals
        val now = System.currentTimeMillis()
        journals.insertJournal(entry("j1", "<p>old</p>", now, 0, 0.0, Double.MAX_VALUE, Double.MAX_VALUE, account))
        journals.insertJournal(entry("j2", "<p>kept</p>", now, 0, 0.0, Double.MAX_VALUE, Double.MAX_VALUE, account))

        // The done button: the editor asks the page for its content and saves it.
        EditorPage.sends(open("j1"), "save_then_close", "<p>new</p>")
        waitFor { text("j1") == "<p>new</p>" }

        // Leaving without the done button: the content the page hands over as the editor pauses is not written.
        val second = open("j2")
        EditorPage.sends(second, "save", "<p>changed</p>")
        second.finish()
        Screen.idle(500)

        assertEquals("<p>new</p>", text("j1"))
        assertEquals("<p>kept</p>", text("j2"))
    }
}
