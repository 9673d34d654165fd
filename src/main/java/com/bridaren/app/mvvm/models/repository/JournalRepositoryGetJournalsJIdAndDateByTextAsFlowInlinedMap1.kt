/*
 * Maps each JIdAndDate list from the wrapped flow to a JournalListItem list of equal length and
 * order, emitting one output per upstream value.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JournalRepositoryGetJournalsJIdAndDateByTextAsFlowInlinedMap1(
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
            // The list is emitted only once fully built, so downstream never sees a partial list.
            collector.emit(list)
        }
    }
}
