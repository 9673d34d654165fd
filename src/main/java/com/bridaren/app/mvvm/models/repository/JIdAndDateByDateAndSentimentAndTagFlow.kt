package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JIdAndDateByDateAndSentimentAndTagFlow(
    private val source: Flow<List<JIdAndDate>>
) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        // Each collect call wraps its own collector, and nothing runs until this flow is
        // collected.
        source.collect(JIdAndDateByDateAndSentimentAndTagCollector(collector))
    }
}
