/*
 * Maps each list of JIdAndDate from the wrapped flow to a list of JournalListItem, one item per
 * entry in order, and emits it; every collect call collects the wrapped flow anew.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JournalRepositoryGetJournalsJIdAndDateByTextAndFavAsFlowInlinedMap1(
    private val `$this_unsafeFlow`: Flow<*>,
) : Flow<List<JournalListItem>> {
    public override suspend fun collect(collector: FlowCollector<List<JournalListItem>>) {
        `$this_unsafeFlow`.collect { value ->
            val dates = value as List<JIdAndDate>
            // Presized to the input; an empty input emits an empty list.
            val list = ArrayList<JournalListItem>(dates.size)
            for (date in dates) {
                // Appends the list item built from this entry.
                list.add(JournalListItem(date))
            }
            collector.emit(list)
        }
    }
}
