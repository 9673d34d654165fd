package com.bridaren.app.editor

import android.content.Intent
import com.bridaren.app.NoteToSelfActivity
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Note to self: a shared or auto-sent text becomes an entry without the editor opening. */
@RunWith(RobolectricTestRunner::class)
class NoteToSelfTest {
    private fun note(action: String, text: String?): Intent =
        Intent(Screen.app(), NoteToSelfActivity::class.java).setAction(action).setType("text/plain").apply {
            if (text != null) putExtra(Intent.EXTRA_TEXT, text)
        }

    private fun texts(): List<String?> {
        val journals = Repos(Screen.app()).journals
        return journals.getAllJournalJIds(0L, Long.MAX_VALUE, "")
            .map { journals.getFullJournalWrapperWithMediasAndTagWordBags(it.toString())?.journal?.text }
    }

    @Test
    fun sharedTextSavesAnEntry() {
        Screen.start(note(Intent.ACTION_SEND, "Call the plumber"), 500)
        assertEquals(listOf("Call the plumber"), texts())
    }

    @Test
    fun autoSendSavesAnEntry() {
        Screen.start(note("com.google.android.gm.action.AUTO_SEND", "Buy stamps"), 500)
        assertEquals(listOf("Buy stamps"), texts())
    }

    @Test
    fun emptyTextSavesNothing() {
        Screen.start(note(Intent.ACTION_SEND, ""), 500)
        assertTrue(texts().isEmpty())
    }
}
