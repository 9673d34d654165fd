package com.bridaren.app.mvvm.viewModel

import unnamed.isSyncOrSelfPrefix
import unnamed.localJourneyId

suspend fun DetailedTimelineViewModel.getUri(linkedAccountId: String, jId: String): String? {
    val externalId = if (linkedAccountId.isSyncOrSelfPrefix()) {
        jId.localJourneyId()?.let { journalRepositoryV2.getJournalByJId(it)?.externalId }
    } else {
        journalRepository.getJournalByJId(jId)?.googleFId
    }
    // A missing or blank id gives null, not a broken link.
    return externalId?.takeIf { !it.isBlank() }?.let { "journey://view/$linkedAccountId/$it" }
}
