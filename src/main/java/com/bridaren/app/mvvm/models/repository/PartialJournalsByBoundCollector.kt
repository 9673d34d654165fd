/*
 * Turns each emitted list of journal rows, with their medias and tag word bags, into a list of
 * JournalWrapper objects. It sends that list on to the wrapped collector. Each row's journal is
 * passed as is, and each media and tag word bag gets its own wrapper.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper
import unnamed.MediaWrapper
import unnamed.TagWordBagWrapper

class PartialJournalsByBoundCollector<T>(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a List of JournalWithMediasAndTagWordBags, because the generic cast
        // checks only that the value is a List.
        val journals = value as List<JournalWithMediasAndTagWordBags>
        // Emits one JournalWrapper per journal, in source order; an empty list emits empty.
        collector.emit(
            journals.map { journal ->
                JournalWrapper(
                    journal = journal.journal,
                    tagWordBags = journal.tagWordBags.map { TagWordBagWrapper(it) },
                    medias = journal.medias.map { MediaWrapper(it) },
                )
            },
        )
    }
}
