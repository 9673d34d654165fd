package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalDetail
import unnamed.toMedia
import unnamed.toTagWordBag

class JournalWithMediasAndTagWordBagsCollector(
    private val collector: FlowCollector<JournalDetail?>,
) : FlowCollector<JournalWithMediasAndTagWordBags?> {
    /**
     * A null journal is passed downstream as null rather than dropped, so collectors still see its
     * absence.
     */
    override suspend fun emit(value: JournalWithMediasAndTagWordBags?) {
        // Tags and medias keep source order; empty lists give a detail with empty lists.
        collector.emit(
            value?.let { it ->
                JournalDetail(
                    journal = it.journal,
                    tags = it.tagWordBags.map { it.toTagWordBag() },
                    medias = it.medias.map { it.toMedia() },
                )
            },
        )
    }
}
