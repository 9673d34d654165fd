/*
 * A flow that, when collected, collects the upstream journal-with-medias flow through
 * JournalWithMediasCollector, so callers receive JournalWrapper lists.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMedias
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper

class JournalWithMediasFlow(
    private val upstream: Flow<List<JournalWithMedias>>
) : Flow<List<JournalWrapper>> {
    override suspend fun collect(collector: FlowCollector<List<JournalWrapper>>) {
        upstream.collect(JournalWithMediasCollector(collector))
    }
}
