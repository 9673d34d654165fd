/*
 * Exposes a JIdAndDate list flow as a JournalListItem list flow; the conversion happens in
 * JournalsByDateAndSentimentAndLocationCollector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

// Maps every element of each emitted list.
class JournalsByDateAndSentimentAndLocationFlow(
    private val source: Flow<List<JIdAndDate>>,
) : Flow<List<JournalListItem>> {
    override suspend fun collect(
        collector: FlowCollector<List<JournalListItem>>,
    ) {
        // No work happens until collect is called, and each call collects the source again.
        source.collect(JournalsByDateAndSentimentAndLocationCollector(collector))
    }
}
