package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags
import kotlinx.coroutines.flow.FlowCollector

class PartialJournalsByBoundCollector<T>(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value from the source must be a list of JournalWithMediasAndTagWordBags.
        val journals = value as List<JournalWithMediasAndTagWordBags>
        // Emits one DriveJournalEntry per journal, in source order; an empty list emits empty.
        collector.emit(
            journals.map { journal ->
                DriveJournalEntry(
                    journal = journal.journal,
                    tags = journal.tagWordBags.map { it.toQuerySnapshotTag() },
                    photos = journal.medias.map { it.toQuerySnapshotPhoto() },
                )
            },
        )
    }
}
