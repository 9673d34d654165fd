/*
 * Wraps a flow of string lists so that each collect call starts upstream afresh and routes every
 * list through UniqueActivitiesCollector to the caller's collector.
 */
package com.bridaren.app.mvvm.models.repository

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits a new list copied from each upstream list. */
class UniqueActivitiesFlow(private val upstream: Flow<List<String>>) : Flow<List<String>> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<List<String>>) =
        upstream.collect(UniqueActivitiesCollector(collector))
}
