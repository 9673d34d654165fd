package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDateV2
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CollectionUtilsKt
import unnamed.ValueUtils

internal class JournalIdsByTextAndFavMapCollector<T>(
    private val downstream: FlowCollector<ArrayList<DayJournalInfo>>,
) : FlowCollector<T> {
    public override suspend fun emit(`value`: T) {
        // Unchecked cast; a non-list upstream value throws ClassCastException before anything is
        // emitted.
        val journalDates: List<JIdAndDateV2> = value as List<JIdAndDateV2>
        val destination: ArrayList<DayJournalInfo> =
            ArrayList<DayJournalInfo>(CollectionUtilsKt.sizeOrDefault(journalDates, 10))
        for (element: Any? in journalDates) {
            val item: JIdAndDateV2 = element as JIdAndDateV2
            // A fresh destination per emission keeps results from separate emissions apart.
            ValueUtils.addJournalDateItem(null, item, 1, destination)
        }
        // An empty upstream list still emits an empty result rather than being skipped.
        downstream.emit(destination)
    }
}
