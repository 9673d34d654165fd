package com.bridaren.app.mvvm.models.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps every list of journal ids and dates emitted upstream to a new list.
 */
internal class JournalIdsByDateAndSentimentAndWeatherMap(
    private val upstream: Flow<*>,
) : Flow<ArrayList<DayJournalInfo>> {
    /**
     * Collection is cold: each call to collect subscribes to upstream anew and wraps the given
     * collector in a fresh mapping collector.
     */
    public override suspend fun collect(collector: FlowCollector<ArrayList<DayJournalInfo>>): Unit {
        upstream.collect(JournalIdsByDateAndSentimentAndWeatherMapCollector(collector))
    }
}
