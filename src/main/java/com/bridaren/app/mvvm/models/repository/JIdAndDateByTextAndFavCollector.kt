/*
 * Converts each List<JIdAndDate> it receives into a JournalListItem list, one item per entry in
 * input order, and forwards the result downstream.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JIdAndDateByTextAndFavCollector<T>(
    private val unsafeFlow: FlowCollector<List<JournalListItem>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val sourceCollection = value as List<JIdAndDate>

        val items = ArrayList<JournalListItem>(sourceCollection.size)
        for (date in sourceCollection) {
            items.add(JournalListItem(date))
        }

        // This forwards one list for each upstream list, so three upstream emissions reach the
        // wrapped collector as three lists.
        unsafeFlow.emit(items)
    }
}
