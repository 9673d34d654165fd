package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JIdAndDateByTextAndFavFlow(
    private val source: Flow<List<JIdAndDate>>
) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        // Nothing is read from source until this flow is collected, and each collect starts over.
        source.collect(JIdAndDateByTextAndFavCollector(collector))
    }
}
