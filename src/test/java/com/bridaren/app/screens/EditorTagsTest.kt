package com.bridaren.app.screens

import com.bridaren.app.EditorActivity
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.data.entry
import com.bridaren.app.editor.EditorPage
import com.bridaren.app.editor.EditorPage.waitFor
import com.bridaren.app.home.startHome
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EditorContent

/**
 * The editor's tags dialog (the program's TagListContent) on an entry opened from the timeline: a tap on a chosen
 * tag drops it, the field's add button adds one (a rename is the two), a blank name is not added, Cancel keeps the tags.
 */
@RunWith(RobolectricTestRunner::class)
class EditorTagsTest {
    @Test
    fun tagsAreAddedRenamedAndRemovedAndAnEmptyOneRefused() {
        val repos = Repos(Screen.app())
        runBlocking {
            repos.journals.saveNewJournal(entry("j1", "Harbour walk", System.currentTimeMillis(), 3, 0.5, Double.MAX_VALUE, Double.MAX_VALUE, ""))
            listOf("walk", "city").forEach { repos.tags.insertTag("j1", repos.tagWordBags.insertIfNotExistTagWordBag(it, "")) }
        }

        val home = startHome()
        home.until { home.has("Harbour walk") }
        home.click("Harbour walk")
        home.until { home.has("Edit") }
        home.click("Edit")
        val editor = Screen.start(shadowOf(home.activity).nextStartedActivity, 1000)!! as EditorActivity
        waitFor { (editor.editorState.value as EditorContent?)?.tags?.size == 2 }

        click("Tags")
        click("city")
        click("walk")
        typeInTop("stroll")
        click("Add tag")
        typeInTop("   ")
        click("Add tag")
        typeInTop("hike")
        click("Add tag")
        click("Save")
        click("Tags")
        click("Cancel")
        assertEquals(listOf("stroll", "hike"), (editor.editorState.value as EditorContent).tags)
        // The editor shows it no more (the entry page behind it still does).
        assertNull(find(editor.window.decorView, "city"))

        EditorPage.sends(editor, "save_then_close", "<p>Harbour walk</p>")
        val tags = { repos.journals.getFullJournalWrapperWithMediasAndTagWordBags("j1")!!.tagWordBags.map { it.tagWordBag!!.title }.toSet() }
        waitFor { tags() == setOf("stroll", "hike") }
        assertEquals(setOf("stroll", "hike"), tags())
    }
}
