package com.bridaren.app.editor

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.lifecycleScope
import com.bridaren.app.EditorActivity
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.editor.EditorPage.waitFor
import com.bridaren.app.screens.click
import com.bridaren.app.screens.find
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import unnamed.EditorContent
import unnamed.ImportTask
import java.io.File
import java.util.GregorianCalendar

/**
 * A new entry with its text, date, mood, tags and a photo, saved. The mood picker and the media sheet are popups
 * whose progress overlay keeps Robolectric's frame clock running for ever: the mood is set as the picker's item
 * sets it, and the photo comes in as the gallery's result does (ImportTask).
 */
@RunWith(RobolectricTestRunner::class)
class NewEntryTest {
    /** Types into the text field of the topmost window (the tags dialog's has no label). */
    private fun typeInDialog(text: String) {
        val top = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").last()
        fun field(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull(::field)
        val root = (top as? androidx.compose.ui.platform.ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            ?: find(top, "Tags")!!.let { var n = it; while (n.parent != null) n = n.parent!!; n }
        field(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screen.idle(100)
    }

    @Test
    fun newEntryKeepsItsTextDateMoodTagsAndPhoto() {
        val day = GregorianCalendar(2026, 2, 14, 9, 30).time
        // The calendar's day list starts the editor on the chosen day.
        val intent = Intent(Screen.app(), EditorActivity::class.java).putExtra("LINKED_ACCOUNT_ID_KEY_BUNDLE", "")
            .putExtra("DATE_KEY_BUNDLE", day)
        val editor = Screen.start(intent, 1000)!! as EditorActivity
        waitFor { editor.editorState.value != null }

        click("Tags")
        typeInDialog("walk,")
        typeInDialog("city")
        click("OK")

        EditorActivity.updateEditorState(editor) { (it as EditorContent).activity = 4; Unit }

        val photo = File(Screen.app().cacheDir, "harbour.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        editor.lifecycleScope.launch(Dispatchers.IO) { ImportTask(listOf(Uri.fromFile(photo)), editor, false, null).invoke(this) }
        waitFor { (editor.editorState.value as EditorContent).scopedImages.size == 1 }

        val html = "<p><b>Sunny</b> walk</p><ul><li>bread</li><li>milk</li></ul>"
        EditorPage.sends(editor, "save_then_close", html)
        val journals = Repos(Screen.app()).journals
        waitFor { EditorPage.texts().isNotEmpty() }
        val saved = journals.getFullJournalWrapperWithMediasAndTagWordBags(journals.getAllJournalJIds(0L, Long.MAX_VALUE, "")[0].toString())!!
        assertEquals(html, saved.journal!!.text)
        assertEquals(day.time, saved.journal!!.dateOfJournal)
        assertEquals(4, saved.journal!!.mood)
        assertEquals(setOf("walk", "city"), saved.tagWordBags.map { it.tagWordBag!!.title }.toSet())
        assertEquals(1, saved.medias.size)
    }
}
