package com.bridaren.app.editor

import android.content.Intent
import com.bridaren.app.EditorActivity
import com.bridaren.app.Screen
import com.bridaren.app.editor.EditorPage.texts
import com.bridaren.app.editor.EditorPage.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.bridaren.app.screens.click

/** The editor: a new entry from the home screen's button, and one left untouched. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    @Test
    fun newEntryFromTheHomeScreenIsSaved() {
        val home = Screen.start(Screen.launcherIntent(), 1000)!!
        click("New entry")
        val activity = Screen.start(shadowOf(home).nextStartedActivity, 1000)!!
        assertTrue(activity is EditorActivity)
        val html = "<p><b>Sunny</b> walk</p><ul><li>bread</li><li>milk</li></ul>"
        EditorPage.sends(activity, "save_then_close", html)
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
