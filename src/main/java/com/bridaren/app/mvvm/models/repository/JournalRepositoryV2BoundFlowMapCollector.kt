/*
 * Converts each upstream list of JIdAndDateV2 into a list of JournalListItem and passes it
 * downstream.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import com.bridaren.app.mvvm.models.entity.JIdAndDateV2
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JournalRepositoryV2BoundFlowMapCollector constructor(
  private val `$unsafeFlow`: FlowCollector<List<JournalListItem>>
) : FlowCollector<Any?> {
  public override suspend fun emit(`value`: Any?) {
    val items = value as List<JIdAndDateV2>
    // The capacity is taken from the input, so three entries give three items in the same order.
    val list = ArrayList<JournalListItem>(items.size)
    for (item in items) {
      list.add(JournalListItem(jIdAndDateV2 = item))
    }
    // An empty input is still emitted, as an empty list.
    `$unsafeFlow`.emit(list)
  }
}
