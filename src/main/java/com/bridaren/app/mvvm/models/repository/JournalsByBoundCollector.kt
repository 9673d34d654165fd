/*
 * Converts each emitted JIdAndDate list into a JournalListItem list for the wrapped downstream
 * collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JournalsByBoundCollector(
    private val collector: FlowCollector<List<JournalListItem>>,
) : FlowCollector<List<JIdAndDate>> {
    override suspend fun emit(value: List<JIdAndDate>) {
        // An empty list is still emitted, as an empty list.
        collector.emit(
            value.map { JournalListItem(it) },
        )
    }
}
