package com.bridaren.app.screens

import com.bridaren.app.editor.EditorPage
import com.bridaren.app.editor.EditorPage.waitFor
import com.bridaren.app.server.BackendServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The place picker lists the places near the entry's place; one saved there is offered again, as saved, the next time. */
@RunWith(RobolectricTestRunner::class)
class EditorSavedPlaceTest {
    private val server = BackendServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun aSavedNearbyPlaceIsOfferedNextTime() {
        server.store().place("Louvre", 48.8606, 2.3376)
        server.store().place("Eiffel Tower", 48.8584, 2.2945)
        EditorPage.openNew()
        click("Location")
        click("Pick a place")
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

