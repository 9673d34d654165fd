package com.bridaren.app.screens

import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.editor.EditorPage
import com.bridaren.app.editor.EditorPage.waitFor
import com.bridaren.app.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EditorContent

/** The backend stand-in with two places; a new entry's place picker opened through the editor's Location button. */
@RunWith(RobolectricTestRunner::class)
abstract class PlacePickerTest {
    private val server = BackendServer.startForApp()

    @After
    fun stop() = server.stop()

    fun openPicker() = run {
        server.store().place("Louvre", 48.8606, 2.3376)
        server.store().place("Eiffel Tower", 48.8584, 2.2945)
        EditorPage.openNew().second.also {
            click("Location")
            click("Pick a place")
        }
    }
}

/** A new entry's place, searched and picked through the editor's place picker, then renamed. */
class EditorPlaceTest : PlacePickerTest() {
    @Test
    fun thePickedPlaceIsSavedWithTheEntry() {
        val editor = openPicker()
        type("Search", "Eiffel")
        waitFor { find("Eiffel Tower") != null }
        assertEquals(null, find("Louvre"))
        click("Eiffel Tower")
        click("OK")
        assertEquals(Pair(48.8584, 2.2945), (editor.editorState.value as EditorContent).location)
        // with a place, the menu offers renaming it
        click("Location")
        click("Rename place")
        typeInTop("The tower")
        click("OK")

        EditorPage.sends(editor, "save_then_close", "<p>Up the tower</p>")
        val journals = Repos(Screen.app()).journals
        waitFor { editor.savedText == "<p>Up the tower</p>" }
        val saved = journals.getJournalByJId(journals.getAllJournalJIds(0L, Long.MAX_VALUE, "")[0].toString())!!
        assertEquals(48.8584, saved.lat!!, 1e-9)
        assertEquals(2.2945, saved.lon!!, 1e-9)
        assertEquals("The tower", saved.address)
    }
}
