package com.bridaren.app.pal

import com.bridaren.app.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Pal tab from the app's start: report an answer through the tab's menu; a refused question shows the request's error. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PalReportTest : PalServerTest() {

    @Test
    fun reportedAnswerReachesTheBackendAndARefusedQuestionShowsItsError() {
        val home = pal.askOnTheTab("Anything about the rain?", "Sunny by the sea.")
        Pal.menu("Report latest reply", "Report this reply?", "Report and reset")
        Pal.await("the report notice") { Windows.texts().contains("Thank you. The reply was reported and the conversation was reset.") }
        val drive = server.store().drives.values.single()
        val report = drive.conversations.values.single().getAsJsonArray("reports").single().asJsonObject
        assertEquals("I found no entries about that.", report.get("reply").asString)

        // The drive no longer takes this user's questions: the tab shows the failed request's code.
        drive.members.clear()
        Pal.await("the field, once the report is sent") { runCatching { Windows.type("Message Pal", "Are you there?") }.isSuccess }
        Screen.idle(100)
        Windows.click("Send message")
        Pal.await("the error") { Windows.texts().contains("The request failed (403).") }
        Screen.idle(1000)
        Screen.png(home, "pal-error")
    }
}
