/*
 * Wraps an upstream flow so that each collect call collects it afresh and passes every emitted
 * list through JournalIdDateByTagCollector to the caller.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDateV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JournalIdDateByTagFlow(
    private val upstream: Flow<List<JIdAndDateV2>>,
) : Flow<List<JournalListItem>> {
    override suspend fun collect(collector: FlowCollector<List<JournalListItem>>) {
        upstream.collect(JournalIdDateByTagCollector(collector))
    }
}
