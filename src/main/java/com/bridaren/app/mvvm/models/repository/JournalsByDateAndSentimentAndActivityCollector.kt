/*
 * Converts each emitted JIdAndDate list into a JournalListItem list, one item per entry, for the
 * wrapped downstream collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JournalsByDateAndSentimentAndActivityCollector(
    private val collector: FlowCollector<List<JournalListItem>>,
) : FlowCollector<List<JIdAndDate>> {
    override suspend fun emit(value: List<JIdAndDate>) {
        // Order and size are kept.
        collector.emit(
            value.map { JournalListItem(it) },
        )
    }
}
