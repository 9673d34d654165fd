/*
 * Passes on each list of JournalWithMedias from the wrapped flow, minus entries whose journal has
 * lat or lon equal to Double.MAX_VALUE.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMedias
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JournalRepositoryGetJournalsMapInlinedMap1(
    private val `$this_unsafeFlow`: Flow<*>,
) : Flow<Any?> {
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        `$this_unsafeFlow`.collect { value ->
            collector.emit((value as List<JournalWithMedias>).filter {
                // One coordinate at MAX_VALUE drops the entry; a null coordinate passes.
                it.journal.lat != Double.MAX_VALUE && it.journal.lon != Double.MAX_VALUE
            })
        }
    }
}
