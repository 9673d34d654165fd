/*
 * Presents a flow of JIdAndDate lists as a flow of JournalListItem lists.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JIdAndDateByDateAndSentimentAndWeatherFlow(
    private val source: Flow<List<JIdAndDate>>
) : Flow<List<JournalListItem>> {
    override suspend fun collect(collector: FlowCollector<List<JournalListItem>>) {
        // Every collect call collects source again, wrapping the caller's collector so each
        // upstream list is converted before it is delivered.
        source.collect(JIdAndDateByDateAndSentimentAndWeatherCollector(collector))
    }
}
