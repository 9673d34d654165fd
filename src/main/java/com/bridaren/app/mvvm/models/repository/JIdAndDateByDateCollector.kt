package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MappingHelpers

class JIdAndDateByDateCollector<T>(
    private val unsafeFlow: FlowCollector<List<Any?>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val sourceCollection = value as List<JIdAndDate>
        
        // Sized to the input count only as a starting capacity; ArrayList still grows if more
        // items are added.
        val items = ArrayList<Any?>(sourceCollection.size)
        for (date in sourceCollection) {
            items.add(JournalListItem(date))
        }

        unsafeFlow.emit(items)
    }
}
