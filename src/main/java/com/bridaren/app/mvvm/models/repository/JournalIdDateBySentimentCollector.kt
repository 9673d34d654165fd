/*
 * Turns each upstream list of JIdAndDateV2 into a list of JournalListItem in the same order and
 * forwards it to the wrapped collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDateV2
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

internal class JournalIdDateBySentimentCollector(
    private val collector: FlowCollector<List<JournalListItem>>,
) : FlowCollector<List<JIdAndDateV2>> {
    override suspend fun emit(value: List<JIdAndDateV2>) {
        val list = ArrayList<JournalListItem>(value.size)
        // One item is appended to the list per entry
        for (item in value) {
            list.add(JournalListItem(jIdAndDateV2 = item))
        }
        // An empty input list still emits an empty list downstream.
        collector.emit(list)
    }
}
