/*
 * Wraps a source flow so that, on each collect, its values go through a
 * PartialJournalsByDateCollector, which uses this repository for the conversions.
 */
package com.bridaren.app.mvvm.models.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PartialJournalsByDateFlow(
    private val source: Flow<Any?>,
    private val repository: JournalRepository,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(PartialJournalsByDateCollector(collector, repository))
    }
}
