/*
 * Wraps a flow of JournalWithMedias lists so each collect call subscribes upstream anew through
 * PartialJournalsCollector1, which converts every list to JournalWrapper items for the caller's
 * collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMedias
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper

/** Maps journals with their medias to partial journals. */
class PartialJournalsFlow1(private val upstream: Flow<List<JournalWithMedias>>) : Flow<List<JournalWrapper>> {
    /**
     * The opt-in only suppresses the experimental-API warning.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<List<JournalWrapper>>) =
        upstream.collect(PartialJournalsCollector1(collector))
}
