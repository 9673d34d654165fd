/*
 * Wraps a flow of JIdAndDate lists so collectors receive JournalListItem lists instead.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JIdAndDateByDateFlow(
    private val source: Flow<List<JIdAndDate>>
) : Flow<List<JournalListItem>> {
    override suspend fun collect(collector: FlowCollector<List<JournalListItem>>) {
        // Each collect call starts a fresh collection of source, with a converting collector
        // placed in front of the caller's.
        source.collect(JIdAndDateByDateCollector(collector))
    }
}
