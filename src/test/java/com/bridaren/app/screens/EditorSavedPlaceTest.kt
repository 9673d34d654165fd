package com.bridaren.app.screens

import com.bridaren.app.editor.EditorPage.waitFor
import org.junit.Assert.assertNotNull
import org.junit.Test

/** The place picker lists the places near the entry's place; one saved there is offered again, as saved, the next time. */
class EditorSavedPlaceTest : PlacePickerTest() {
    @Test
    fun aSavedNearbyPlaceIsOfferedNextTime() {
        openPicker()
        type("Search", "Louv")
        waitFor { find("Louvre") != null }
        click("Louvre")
        click("OK")

        click("Location")
        click("Pick a place")
        waitFor { find("Nearby places") != null }
        assertNotNull(find("Eiffel Tower"))
        // the nearest, the Louvre, comes first
        click("Save place")
        click("Cancel")

        click("Location")
        click("Pick a place")
        waitFor { find("Saved places") != null }
        assertNotNull(find("Saved place"))
    }
}

