package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDateV2
import unnamed.Flow
import unnamed.FlowCollector
import unnamed.ListItemAdders

/**
 * Flattens each emitted list of identifier and date rows into one item list for display.
 */
class AllJournalsJIdAndDateFlow(
  private val source: Flow<List<JIdAndDateV2>>,
) : Flow<List<Any>> {
  override suspend fun collect(collector: FlowCollector<List<Any>>) {
    source.collect(object : FlowCollector<List<JIdAndDateV2>> {
      override suspend fun emit(value: List<JIdAndDateV2>) {
        // Presized to the row count; the adder may add more than one item per row.
        val items = ArrayList<Any>(value.size)
        for (item in value) {
          ListItemAdders.addJIdAndDateItem(null, item, 1, items)
        }
        collector.emit(items)
      }
    })
  }
}
