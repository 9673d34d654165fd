package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDateV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ValueUtils

/**
 * Cold flow wrapper: each collect starts a fresh upstream collection and maps every emitted list
 * through the sentiment collector.
 */
class JournalIdDateBySentimentFlow(
    private val upstream: Flow<List<JIdAndDateV2>>,
) : Flow<List<ValueUtils.JournalDateItem>> {
    override suspend fun collect(collector: FlowCollector<List<ValueUtils.JournalDateItem>>) {
        upstream.collect(JournalIdDateBySentimentCollector(collector))
    }
}
