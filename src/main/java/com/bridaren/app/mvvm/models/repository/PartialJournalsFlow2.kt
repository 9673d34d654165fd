/*
 * Wraps a flow of JournalWithMedias lists so each collect call runs upstream through
 * PartialJournalsCollector2, which maps every list to JournalWrapper items before the caller's
 * collector sees it.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMedias
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper

/** Maps journals with their medias to partial journals. */
class PartialJournalsFlow2(private val upstream: Flow<List<JournalWithMedias>>) : Flow<List<JournalWrapper>> {
    /**
     * The opt-in only suppresses the experimental-API warning.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<List<JournalWrapper>>) =
        upstream.collect(PartialJournalsCollector2(collector))
}
