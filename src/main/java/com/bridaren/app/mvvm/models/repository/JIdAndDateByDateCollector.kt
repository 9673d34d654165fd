/*
 * Converts each incoming List<JIdAndDate> into a list of JournalListItem, keeping one item per
 * entry in input order, and emits it to the wrapped collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JIdAndDateByDateCollector<T>(
    private val unsafeFlow: FlowCollector<List<JournalListItem>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val sourceCollection = value as List<JIdAndDate>
        
        val items = ArrayList<JournalListItem>(sourceCollection.size)
        for (date in sourceCollection) {
            items.add(JournalListItem(date))
        }

        // This emits one converted list per upstream emission and suspends until the downstream
        // collector returns.
        unsafeFlow.emit(items)
    }
}
