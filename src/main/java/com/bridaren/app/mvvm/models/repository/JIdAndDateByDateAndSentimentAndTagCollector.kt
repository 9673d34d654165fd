/*
 * Maps each incoming List<JIdAndDate> to a list of JournalListItem, one item per entry in input
 * order, and hands that list to the wrapped collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JIdAndDateByDateAndSentimentAndTagCollector<T>(
    private val unsafeFlow: FlowCollector<List<JournalListItem>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val sourceCollection = value as List<JIdAndDate>

        val items = ArrayList<JournalListItem>(sourceCollection.size)
        for (date in sourceCollection) {
            items.add(JournalListItem(date))
        }

        // An empty input list still forwards an empty list downstream.
        unsafeFlow.emit(items)
    }
}
