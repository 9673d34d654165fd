/*
 * Wraps a flow of JIdAndDate lists and emits, for each one, a new list of JournalListItem built
 * entry by entry in input order; collecting it collects the wrapped flow.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JournalRepositoryGetJournalsJIdAndDateByTextAndTagAsFlowInlinedMap1(
    private val `$this_unsafeFlow`: Flow<*>,
) : Flow<List<JournalListItem>> {
    public override suspend fun collect(collector: FlowCollector<List<JournalListItem>>) {
        `$this_unsafeFlow`.collect { value ->
            val dates = value as List<JIdAndDate>
            val list = ArrayList<JournalListItem>(dates.size)
            for (date in dates) {
                // Appends the list item built from this entry.
                list.add(JournalListItem(date))
            }
            // Emitting inside the upstream collect keeps outputs in upstream order.
            collector.emit(list)
        }
    }
}
