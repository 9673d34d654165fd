/*
 * Wraps a source flow so that, on each collect, its values go through a JournalsMapCollector.
 */
package com.bridaren.app.mvvm.models.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JournalsMapFlow(
    private val source: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(JournalsMapCollector(collector))
    }
}
