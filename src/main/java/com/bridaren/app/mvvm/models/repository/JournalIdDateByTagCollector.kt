package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDateV2
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ValueUtils

internal class JournalIdDateByTagCollector(
    private val collector: FlowCollector<List<ValueUtils.JournalDateItem>>,
) : FlowCollector<List<JIdAndDateV2>> {
    /**
     * Builds a new list per upstream emission, so downstream never sees a partially filled or
     * reused list; an empty input emits an empty list.
     */
    override suspend fun emit(value: List<JIdAndDateV2>) {
        // Capacity is sized to the input because one item is added per entry.
        val list = ArrayList<ValueUtils.JournalDateItem>(value.size)
        // One item is appended to the list per entry
        for (item in value) {
            ValueUtils.addJournalDateItem(null, item, 1, list)
        }
        collector.emit(list)
    }
}
