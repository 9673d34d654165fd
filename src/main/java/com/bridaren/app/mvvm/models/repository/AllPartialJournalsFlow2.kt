/*
 * Wraps an upstream flow of journals with media files: collecting it collects upstream again and
 * converts each list through AllPartialJournalsCollector2 before it reaches the given collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper

class AllPartialJournalsFlow2(
    private val upstream: Flow<List<JournalWithMediaFilesV2>>
) : Flow<List<JournalWrapper>> {
    override suspend fun collect(collector: FlowCollector<List<JournalWrapper>>) {
        upstream.collect(AllPartialJournalsCollector2(collector))
    }
}
