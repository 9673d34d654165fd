/*
 * Each list of JIdAndDate the wrapped flow emits becomes a list of JournalListItem, one item per
 * entry in the same order, emitted downstream before the next upstream value is handled.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JournalRepositoryGetJournalsJIdAndDateByTextAndSentimentAsFlowInlinedMap1(
    private val `$this_unsafeFlow`: Flow<*>,
) : Flow<List<JournalListItem>> {
    public override suspend fun collect(collector: FlowCollector<List<JournalListItem>>) {
        `$this_unsafeFlow`.collect { value ->
            val dates = value as List<JIdAndDate>
            // Capacity equals the input size, so three entries give three items.
            val list = ArrayList<JournalListItem>(dates.size)
            for (date in dates) {
                // Appends the list item built from this entry.
                list.add(JournalListItem(date))
            }
            collector.emit(list)
        }
    }
}
