/*
 * Adapts a flow of JIdAndDate lists into a flow of JournalListItem lists.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JIdAndDateByDateAndSentimentAndTagFlow(
    private val source: Flow<List<JIdAndDate>>
) : Flow<List<JournalListItem>> {
    override suspend fun collect(collector: FlowCollector<List<JournalListItem>>) {
        // Each collect call restarts source and routes every upstream list through a converting
        // collector before it reaches the caller.
        source.collect(JIdAndDateByDateAndSentimentAndTagCollector(collector))
    }
}
