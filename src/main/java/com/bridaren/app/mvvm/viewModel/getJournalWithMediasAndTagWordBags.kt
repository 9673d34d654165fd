/*
 * Loads a journal wrapper with media and tag word bags. The source is chosen by account prefix:
 * the V2 repository takes a converted local id, and the legacy one takes jId.
 */
package com.bridaren.app.mvvm.viewModel

import unnamed.JournalWrapper
import unnamed.isSyncOrSelfPrefix
import unnamed.localJourneyId

suspend fun DetailedTimelineViewModel.getJournalWithMediasAndTagWordBags(linkedAccountId: String, jId: String): JournalWrapper? {
    if (linkedAccountId.isSyncOrSelfPrefix()) {
        // If there is no local id, null is returned without a lookup.
        val localJourneyId = jId.localJourneyId() ?: return null
        return journalRepositoryV2.getJournalWrapperWithMediasAndTagWordBags(localJourneyId)
    }
    return journalRepository.getJournalWrapperWithMediasAndTagWordBags(jId)
}
