package com.bridaren.app.pal

import com.bridaren.app.mvvm.viewModel.PalViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PalState

/** Pal's jobs through its view model, as the app's component builds it, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PalViewModelTest : PalServerTest() {

    /** Signs in, makes the sync drive from Pal's own offer, and waits until Pal is ready. */
    private fun readyPal(): PalViewModel {
        val vm = pal.viewModel()
        vm.sessionInitialized.observeForever {}
        vm.selectedAccount.observeForever {}
        Pal.await("session") { vm.sessionInitialized.value }
        vm.start(true)
        assertEquals(PalState.UnsupportedDrive, vm.state)
        vm.createDrive("My journal") {}
        Pal.await("the new sync drive selected") { vm.selectedAccount.value?.takeIf { it.src == "sync" } }
        vm.start(true)
        Pal.await("ready") { vm.state == PalState.Ready && vm.preferencesLoaded }
        return vm
    }

    @Test
    fun questionGoesToTheBackendAndTheAnswerCitesTheEntriesThenReset() {
        val vm = readyPal()
        val account = vm.selectedAccount.value!!
        val entryId = pal.syncEntry(account.id, "Walked along the harbour with Anna.")
        pal.syncEntry(account.id, "Rain all day.")

        vm.send("What did I write about the harbour?", true)
        val answer = Pal.await("the answer") { vm.messages.firstOrNull { it.role == "assistant" } }
        assertEquals("I found 1 entry about that.", answer.text)
        assertEquals(listOf(entryId), answer.entries)
        assertEquals("What did I write about the harbour?", vm.messages.first { it.role == "user" }.text)
        assertTrue(vm.draft.isEmpty())
        assertTrue(!vm.waiting)
        // The entry card reads the cited entry: fetched from the drive, then kept on the phone.
        val entry = kotlinx.coroutines.runBlocking { vm.resolveEntry(account.linkedAccountId!!, entryId) }
        assertTrue(entry!!.journalV2!!.text!!.contains("harbour"))

        vm.reset(null)
        Pal.await("the reset notice") { vm.notice }
        assertEquals("The conversation was reset.", vm.notice)
        assertTrue(vm.messages.isEmpty())
        val conversation = server.store().drives[account.id]!!.conversations.values.single()
        assertEquals(0, conversation.getAsJsonObject("messages").size())
    }

    @Test
    fun reportedAnswerReachesTheBackendAndARefusedQuestionShowsTheRequestError() {
        val vm = readyPal()
        val account = vm.selectedAccount.value!!
        vm.send("Anything about the rain?", true)
        val answer = Pal.await("the answer") { vm.messages.firstOrNull { it.role == "assistant" } }

        vm.reset(answer)
        Pal.await("the report notice") { vm.notice != null && !vm.sending }
        assertEquals("Thank you. The reply was reported and the conversation was reset.", vm.notice)
        val conversation = server.store().drives[account.id]!!.conversations.values.single()
        val report = conversation.getAsJsonArray("reports").single().asJsonObject
        assertEquals(answer.id, report.get("messageId").asString)
        assertEquals("I found no entries about that.", report.get("reply").asString)

        // The drive no longer takes this user's questions: the request fails with its code.
        server.store().drives[account.id]!!.members.clear()
        vm.send("Are you there?", true)
        Pal.await("the error") { vm.error }
        assertEquals("The request failed (403).", vm.error)
        assertTrue(!vm.sending && !vm.waiting)
        assertEquals("Are you there?", vm.draft)
    }
}
