package com.bridaren.app.pal

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Pal tab from the app's start: its menu mutes the chat, and the next view model starts muted. */
@RunWith(RobolectricTestRunner::class)
class PalMuteTest : PalServerTest() {

    @Test
    fun menuMutesTheChatAndTheChoiceIsKept() {
        pal.openTab()
        Windows.click("Create")
        Pal.await("the chat") { Windows.texts().contains("Pal can make mistakes. Check important answers.") }
        Windows.click("Choose other options")
        Pal.await("the menu") { Windows.texts().contains("Mute chat") }
        Windows.click("Mute chat")
        Windows.click("Choose other options")
        Pal.await("the menu's unmute item") { Windows.texts().contains("Unmute chat") }
        assertTrue(pal.viewModel().muted)
    }
}
