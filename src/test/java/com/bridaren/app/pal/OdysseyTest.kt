package com.bridaren.app.pal

import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.OdysseyViewModel
import com.bridaren.app.mvvm.viewModel.OdysseyViewModel_Factory
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.JourneyUtils

/** The journal assistant of OdysseyViewModel: its terms, a question about the entries, a report. */
@RunWith(RobolectricTestRunner::class)
class OdysseyTest : PalServerTest() {

    private fun run(block: suspend () -> Unit) {
        val job = MainScope().launch { block() }
        Pal.await("the call") { job.isCompleted }
    }

    @Test
    fun agreeingToTheTermsAnswersTheQuestionWithItsEntriesAndAReportStartsOver() {
        // A sync drive, made and selected as the Pal tab does, with two entries on it.
        val palViewModel = pal.viewModel()
        palViewModel.createDrive("My journal") {}
        val driveId = Pal.await("the drive") { server.store().drives.keys.firstOrNull() }
        Pal.await("the drive selected") { JourneyUtils.getLinkedAccountId(pal.context).takeIf { it.isNotEmpty() } }
        val entryId = pal.syncEntry(driveId, "Sailing on the lake with Tom.")
        pal.syncEntry(driveId, "Reading at home.")
        val vm: OdysseyViewModel = OdysseyViewModel_Factory.create(
            { pal.context }, { pal.graph.linkedAccountRepository() }, { pal.graph.journalRepository() }, { pal.graph.journalRepositoryV2() },
            { pal.graph.mediaRepositoryV2() }, pal.graph.firebaseUserManagerProvider, pal.graph.apiServiceProvider, pal.graph.syncApiServiceProvider,
            pal.graph.odysseyApiServiceProvider,
        ).get()
        vm.selectedLinkedAccountId.observeForever {}
        val context = pal.context

        run { vm.submitQuery(context, "When did I go sailing?") }
        assertEquals(context.getString(R.string.odyssey_err_agreement_not_done), vm.conversations.last().markdown.value)
        assertEquals("agreement", vm.conversations.last().action.value!!.target)

        run { vm.submitAgree(context) }
        val texts = vm.conversations.map { it.role to it.markdown.value }
        assertEquals("user" to "When did I go sailing?", texts[texts.size - 3])
        assertEquals("system" to "I found 1 entries about that.", texts[texts.size - 2])
        assertEquals(listOf(entryId), vm.conversations.last().entriesId.value)
        assertNotNull(server.store().drives[driveId]!!.account.get("gptAgreedAt"))

        run { vm.reportInappropriateReply(context) }
        assertNotNull(server.store().drives[driveId]!!.account.get("gptReportedAt"))
        assertEquals(listOf("intro"), vm.conversations.map { it.id })
    }
}
