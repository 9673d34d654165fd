/*
 * Exposes a JIdAndDate list flow as a JournalListItem list flow by routing collection through
 * JournalsByDateAndSentimentAndActivityCollector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

// Maps every element of each emitted list.
class JournalsByDateAndSentimentAndActivityFlow(
    private val source: Flow<List<JIdAndDate>>,
) : Flow<List<JournalListItem>> {
    override suspend fun collect(
        collector: FlowCollector<List<JournalListItem>>,
    ) {
        // Each collect call collects the source again with a fresh converting collector.
        source.collect(JournalsByDateAndSentimentAndActivityCollector(collector))
    }
}
