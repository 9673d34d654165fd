/*
 * Wraps every JIdAndDateV2 in each source emission as a JournalListItem, keeping list order and
 * size, and emits the result each time the source emits.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDateV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class AllJournalsJIdAndDateFlow(
  private val source: Flow<List<JIdAndDateV2>>,
) : Flow<List<JournalListItem>> {
  override suspend fun collect(collector: FlowCollector<List<JournalListItem>>) {
    source.collect(object : FlowCollector<List<JIdAndDateV2>> {
      override suspend fun emit(value: List<JIdAndDateV2>) {
        val items = ArrayList<JournalListItem>(value.size)
        for (item in value) {
          items.add(JournalListItem(jIdAndDateV2 = item))
        }
        // An empty upstream list still produces an empty downstream emission.
        collector.emit(items)
      }
    })
  }
}
