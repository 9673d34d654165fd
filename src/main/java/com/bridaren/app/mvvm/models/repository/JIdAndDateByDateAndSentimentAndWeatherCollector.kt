/*
 * Turns each received List<JIdAndDate> into a list of JournalListItem, one item per entry in the
 * same order, and passes it to the wrapped collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JIdAndDateByDateAndSentimentAndWeatherCollector<T>(
    private val unsafeFlow: FlowCollector<List<JournalListItem>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val sourceCollection = value as List<JIdAndDate>

        // The list is sized to the input, so ten entries yield exactly ten items.
        val items = ArrayList<JournalListItem>(sourceCollection.size)
        for (date in sourceCollection) {
            items.add(JournalListItem(date))
        }

        unsafeFlow.emit(items)
    }
}
