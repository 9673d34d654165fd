/*
 * Rebuilds each received List<JIdAndDate> as a list of JournalListItem, one item per entry in the
 * same order, and emits it to the wrapped collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JIdAndDateByTextAndActivityCollector<T>(
    private val unsafeFlow: FlowCollector<List<JournalListItem>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val sourceCollection = value as List<JIdAndDate>

        // Presizing to the input count means an empty input produces, and still forwards, an empty
        // list.
        val items = ArrayList<JournalListItem>(sourceCollection.size)
        for (date in sourceCollection) {
            items.add(JournalListItem(date))
        }

        unsafeFlow.emit(items)
    }
}
