package com.bridaren.app.pal

import com.bridaren.app.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Pal tab of the home screen, from the app's start: make the sync drive, ask about the entries, see the answer and the entry it cites, reset. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PalTabTest : PalServerTest() {

    @Test
    fun questionAboutTheEntriesIsAnsweredWithTheEntryThenReset() {
        val home = pal.askOnTheTab("What did I write about the harbour?", "Walked along the harbour with Anna.")
        Pal.await("the entry") { Windows.texts().contains("Walked along the harbour with Anna.") }
        Screen.png(home, "pal-answer")
        val texts = Windows.texts()
        assertTrue(texts.toString(), texts.contains("What did I write about the harbour?"))
        assertTrue(texts.toString(), texts.contains("I found 1 entry about that."))

        Pal.menu("Reset conversation", "Reset the conversation?", "Reset")
        Pal.await("the reset notice") { Windows.texts().contains("The conversation was reset.") }
        assertFalse(Windows.texts().contains("What did I write about the harbour?"))
    }
}
