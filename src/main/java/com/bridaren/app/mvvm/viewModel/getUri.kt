package com.bridaren.app.mvvm.viewModel

import unnamed.isSyncIdentity
import unnamed.localJourneyId

suspend fun DetailedTimelineViewModel.getUri(linkedAccountId: String, jId: String): String? {
    val externalId = if (linkedAccountId.isSyncIdentity()) {
        jId.localJourneyId()?.let { journalRepositoryV2.getJournalByJId(it)?.externalId }
    } else {
        journalRepository.getJournalByJId(jId)?.googleFId
    }
    return externalId?.takeIf { !it.isBlank() }?.let { "journey://view/$linkedAccountId/$it" }
}
