/*
 * Wraps an upstream flow of journals with media files so that collecting it yields the map point
 * lists that JournalMapPointsCollector builds from each upstream emission.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalMapPoint

class JournalMapPointsFlow(
    private val upstream: Flow<List<JournalWithMediaFilesV2>>,
) : Flow<List<JournalMapPoint>> {
    override suspend fun collect(collector: FlowCollector<List<JournalMapPoint>>) {
        upstream.collect(JournalMapPointsCollector(collector))
    }
}
