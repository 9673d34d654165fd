/*
 * Adapts a collector: each emitted list of JIdAndDate rows becomes a list of JournalListItem
 * objects, one per row and in order. That new list is then passed to the downstream collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JIdAndDateCollector(
    private val downstream: FlowCollector<List<JournalListItem>>
) : FlowCollector<List<JIdAndDate>> {
    override suspend fun emit(value: List<JIdAndDate>) {
        val items = ArrayList<JournalListItem>()
        for (date in value) {
            items.add(JournalListItem(date))
        }
        downstream.emit(items)
    }

}
