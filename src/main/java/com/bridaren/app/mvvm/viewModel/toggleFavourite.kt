/*
 * Flips a journal's favourite flag through the repository that matches the account prefix. It
 * returns the save result, or false when the id or journal is not found.
 */
package com.bridaren.app.mvvm.viewModel

import unnamed.isSyncOrSelfPrefix
import unnamed.localJourneyId

suspend fun DetailedTimelineViewModel.toggleFavourite(linkedAccountId: String, jId: String): Boolean {
    if (linkedAccountId.isSyncOrSelfPrefix()) {
        val localJourneyId = jId.localJourneyId() ?: return false
        val journal = journalRepositoryV2.getJournalByJId(localJourneyId) ?: return false
        // A null favourite counts as false, so toggling it stores true.
        return journalRepositoryV2.saveModifiedJournal(journal, journal.favourite != true)
    }
    val journal = journalRepository.getJournalByJId(jId) ?: return false
    return journalRepository.saveModifiedJournal(journal, !(journal.favourite ?: false))
}
