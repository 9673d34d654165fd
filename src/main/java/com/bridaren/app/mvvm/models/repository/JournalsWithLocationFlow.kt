/*
 * Wraps an upstream journal flow so that collecting it re-emits every list through
 * JournalsWithLocationCollector, yielding only journals that carry both coordinates.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JournalsWithLocationFlow(
    private val upstream: Flow<List<JournalWithMediaFilesV2>>,
) : Flow<List<JournalWithMediaFilesV2>> {
    override suspend fun collect(collector: FlowCollector<List<JournalWithMediaFilesV2>>) {
        upstream.collect(JournalsWithLocationCollector(collector))
    }
}
