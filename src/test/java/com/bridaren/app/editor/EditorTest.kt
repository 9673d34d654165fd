package com.bridaren.app.editor

import android.content.Intent
import com.bridaren.app.EditorActivity
import com.bridaren.app.Screen
import com.bridaren.app.editor.EditorPage.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The editor left untouched (a new entry with text is NewEntryTest's, an edited one EditEntryTest's). */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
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
