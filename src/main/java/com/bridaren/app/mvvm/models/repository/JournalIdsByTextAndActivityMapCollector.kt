/*
 * Each upstream value is read as a List of JIdAndDateV2, and its elements become JournalListItems
 * in the same order, collected into a new list that is emitted downstream.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDateV2
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

internal class JournalIdsByTextAndActivityMapCollector<T>(
    private val downstream: FlowCollector<ArrayList<JournalListItem>>,
) : FlowCollector<T> {
    public override suspend fun emit(`value`: T) {
        val journalDates: List<JIdAndDateV2> = value as List<JIdAndDateV2>
        val destination: ArrayList<JournalListItem> =
            ArrayList<JournalListItem>(journalDates.size)
        for (element: Any? in journalDates) {
            val item: JIdAndDateV2 = element as JIdAndDateV2
            destination.add(JournalListItem(jIdAndDateV2 = item))
        }
        // Suspends until the downstream collector has handled the list.
        downstream.emit(destination)
    }
}
