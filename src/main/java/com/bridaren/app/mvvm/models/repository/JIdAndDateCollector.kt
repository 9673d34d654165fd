package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import com.bridaren.app.mvvm.models.entity.JIdAndDateItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ListHelpers

class JIdAndDateCollector(
    private val downstream: FlowCollector<List<JIdAndDateItem>>
) : FlowCollector<List<JIdAndDate>> {
    override suspend fun emit(value: List<JIdAndDate>) {
        // One new list per emission, filled in input order; empty input still emits an empty list.
        val items = ArrayList<JIdAndDateItem>()
        for (date in value) {
            items.add(JournalListItem(date))
        }
        downstream.emit(items)
    }

}
