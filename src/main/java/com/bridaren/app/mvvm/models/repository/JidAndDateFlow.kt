/*
 * Wraps an upstream flow of journal lists so that every collect call starts that flow afresh and
 * routes its lists through JidAndDateCollector to the caller's collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.Journal
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps journals to their jids and dates. */
class JidAndDateFlow(private val upstream: Flow<List<Journal>>) : Flow<List<Pair<Long, String>>> {
    /**
     * The opt-in only silences the experimental-API warning and does not change how collection
     * runs.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<List<Pair<Long, String>>>) =
        upstream.collect(JidAndDateCollector(collector))
}
