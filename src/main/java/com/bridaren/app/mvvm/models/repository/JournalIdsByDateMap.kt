package com.bridaren.app.mvvm.models.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

/**
 * Flow that maps every list of journal ids and dates emitted upstream to a new list.
 */
internal class JournalIdsByDateMap(
    private val upstream: Flow<*>,
) : Flow<ArrayList<JournalListItem>> {
    /**
     * Collection is cold: each call to collect subscribes to upstream anew with its own mapping
     * collector.
     */
    public override suspend fun collect(collector: FlowCollector<ArrayList<JournalListItem>>): Unit {
        upstream.collect(JournalIdsByDateMapCollector(collector))
    }
}
