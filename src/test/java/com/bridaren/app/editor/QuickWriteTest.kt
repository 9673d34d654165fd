package com.bridaren.app.editor

import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import com.bridaren.app.QuickWriteBroadcastReceiver
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Quick write: the reminder's reply action saves the typed text as an entry, without the editor. */
@RunWith(RobolectricTestRunner::class)
class QuickWriteTest {
    private fun reply(text: String?): Intent {
        val intent = Intent(Screen.app(), QuickWriteBroadcastReceiver::class.java)
        if (text != null) {
            val results = Bundle().apply { putCharSequence("RESULT_KEY_REPLY", text) }
            RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("RESULT_KEY_REPLY").build()), intent, results)
        }
        return intent
    }

    private fun texts(): List<String?> {
        val journals = Repos(Screen.app()).journals
        return journals.getAllJournalJIds(0L, Long.MAX_VALUE, "")
            .map { journals.getFullJournalWrapperWithMediasAndTagWordBags(it.toString())?.journal?.text }
    }

    @Test
    fun replySavesAnEntry() {
        Screen.start(reply("Lunch by the river"), 500)
        assertEquals(listOf("Lunch by the river"), texts())
    }

    @Test
    fun noReplySavesNothing() {
        Screen.start(reply(null), 500)
        assertTrue(texts().isEmpty())
    }
}
