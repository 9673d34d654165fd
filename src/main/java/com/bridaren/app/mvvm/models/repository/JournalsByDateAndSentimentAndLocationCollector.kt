/*
 * Converts each emitted JIdAndDate list into a JournalListItem list, one item per entry, before
 * handing it downstream.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JournalsByDateAndSentimentAndLocationCollector(
    private val collector: FlowCollector<List<JournalListItem>>,
) : FlowCollector<List<JIdAndDate>> {
    override suspend fun emit(value: List<JIdAndDate>) {
        // Empty lists are still emitted.
        collector.emit(
            value.map { JournalListItem(it) },
        )
    }
}
