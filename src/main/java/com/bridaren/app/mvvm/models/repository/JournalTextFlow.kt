/*
 * Wraps a flow of nullable JournalText so that each collection runs upstream through
 * JournalTextCollector, which passes on only the text, or null, to the caller's collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps nullable journal text to String?. */
class JournalTextFlow(private val upstream: Flow<JournalText?>) : Flow<String?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(JournalTextCollector(collector))
}
