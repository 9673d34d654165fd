package com.bridaren.app.screens

import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.editor.EditorPage
import com.bridaren.app.editor.EditorPage.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EditorContent

/** A new entry's place, picked through the editor's Location button and its map dialog, then renamed. */
@RunWith(RobolectricTestRunner::class)
class EditorPlaceTest {
    @Test
    fun thePickedPlaceIsSavedWithTheEntry() {
        val (_, editor) = EditorPage.openNew()

        click("Location")
        click("Pick a place")
        type("Latitude", "48.8584")
        type("Longitude", "2.2945")
        type("Name", "Eiffel Tower")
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
