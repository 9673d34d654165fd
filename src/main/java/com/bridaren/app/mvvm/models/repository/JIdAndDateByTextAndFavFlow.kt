/*
 * Adapts a flow of JIdAndDate lists into one of JournalListItem lists.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JIdAndDateByTextAndFavFlow(
    private val source: Flow<List<JIdAndDate>>
) : Flow<List<JournalListItem>> {
    override suspend fun collect(collector: FlowCollector<List<JournalListItem>>) {
        // Each collect call re-collects source, placing a converting collector in front of the
        // caller's collector.
        source.collect(JIdAndDateByTextAndFavCollector(collector))
    }
}
