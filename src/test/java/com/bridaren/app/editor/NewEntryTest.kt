package com.bridaren.app.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.editor.EditorPage.waitFor
import com.bridaren.app.screens.click
import com.bridaren.app.screens.typeInTop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EditorContent
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Calendar

/**
 * A new entry with its text, date, mood (the activities picker's), tags and a photo, saved. The page is answered as
 * it answers the editor. The mood is the activities picker's: the sentiment picker's faces carry no label.
 */
@RunWith(RobolectricTestRunner::class)
class NewEntryTest {
    @Test
    fun newEntryKeepsItsTextDateMoodTagsAndPhoto() {
        val (home, editor) = EditorPage.openNew()

        // The top bar's date opens the date picker, then the time picker: another day of the month, at the same time.
        val opened = (editor.editorState.value as EditorContent).dateOfJournal
        val day = Calendar.getInstance().apply { time = opened; set(Calendar.DAY_OF_MONTH, if (get(Calendar.DAY_OF_MONTH) == 14) 13 else 14) }.time
        click(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(opened))
        click(SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US).format(day))
        click("OK")
        click("OK")

        click("Tags")
        typeInTop("walk")
        click("Add tag")
        typeInTop("city")
        click("Add tag")
        click("Save")

        click("Activities")
        click("Activity 4")

        val photo = File(Screen.app().cacheDir, "harbour.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        click("Add media")
        click("Select from files")
        val picker = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { (editor.editorState.value as EditorContent).scopedImages.size == 1 }

        val html = "<p><b>Sunny</b> <i>walk</i></p><ul><li>bread</li><li>milk</li></ul>"
        EditorPage.sends(editor, "save_then_close", html)
        val journals = Repos(Screen.app()).journals
        // saved once the editor keeps the text as saved
        waitFor { editor.savedText == html }
        val saved = journals.getFullJournalWrapperWithMediasAndTagWordBags(journals.getAllJournalJIds(0L, Long.MAX_VALUE, "")[0].toString())!!
        assertEquals(html, saved.journal!!.text)
        assertEquals(day.time / 60_000, saved.journal!!.dateOfJournal!! / 60_000)
        assertEquals(4, saved.journal!!.mood)
        assertEquals(setOf("walk", "city"), saved.tagWordBags.map { it.tagWordBag!!.title }.toSet())
        assertEquals(1, saved.medias.size)
        // its preview is the words without the markup, and the home screen's timeline lists it so
        assertTrue(saved.journal!!.previewText!!, saved.journal!!.previewText!!.startsWith("Sunny walk"))
        waitFor { Screen.texts(home).any { it.contains("Sunny walk") } }
        assertTrue(Screen.texts(home).toString(), Screen.texts(home).any { it.contains("Sunny walk") })
        assertTrue(Screen.texts(home).toString(), Screen.texts(home).none { it.contains("<") })
    }
}

/** A new entry's voice note: Add media, then Record a voice note, opens the recorder; its button starts, then stops and closes it. */
@RunWith(RobolectricTestRunner::class)
class NewEntryVoiceNoteTest {
    @Test
    fun theRecorderOpensRecordsAndCloses() {
        shadowOf(Screen.app() as android.app.Application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        EditorPage.openNew()
        click("Add media")
        click("Record a voice note")
        val recorder = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        assertTrue(recorder.isShowing)
        assertEquals("10:00", recorder.findViewById<android.widget.TextView>(com.bridaren.app.R.id.countDown)!!.text.toString())
        recorder.findViewById<android.view.View>(com.bridaren.app.R.id.record)!!.performClick()
        Screen.idle(1000)
        recorder.findViewById<android.view.View>(com.bridaren.app.R.id.record)!!.performClick()
        Screen.idle(300)
        assertFalse(recorder.isShowing)
    }
}
