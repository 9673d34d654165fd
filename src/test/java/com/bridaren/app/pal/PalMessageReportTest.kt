package com.bridaren.app.pal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Pal tab from the app's start: the Report link above Pal's answer asks to report that answer; Cancel keeps the chat. */
@RunWith(RobolectricTestRunner::class)
class PalMessageReportTest : PalServerTest() {

    @Test
    fun reportLinkAboveTheAnswerAsksToReportItAndCancelKeepsTheChat() {
        pal.askOnTheTab("Anything about the rain?", "Sunny by the sea.")
        Windows.click("Report")
        Pal.await("the dialog") { Windows.texts().contains("Report this reply?") }
        Windows.click("Cancel")
        Pal.await("the dialog closed") { !Windows.texts().contains("Report this reply?") }
        assertTrue(Windows.texts().contains("Anything about the rain?"))
        val conversation = server.store().drives.values.single().conversations.values.single()
        assertEquals(0, conversation.getAsJsonArray("reports")?.size() ?: 0)
    }
}
