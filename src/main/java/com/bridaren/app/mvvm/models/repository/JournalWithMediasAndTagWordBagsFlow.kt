package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper

// Maps each emitted journal with its medias and tag word bags to a JournalWrapper.
class JournalWithMediasAndTagWordBagsFlow(
    private val source: Flow<JournalWithMediasAndTagWordBags?>,
) : Flow<JournalWrapper?> {
    /**
     * Each call starts its own collection of the source, wrapping this collector so emissions
     * arrive already mapped.
     */
    override suspend fun collect(
        collector: FlowCollector<JournalWrapper?>,
    ) {
        source.collect(JournalWithMediasAndTagWordBagsCollector(collector))
    }
}
