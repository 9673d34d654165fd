package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toJIdAndDate

class JournalsByDateAndSentimentAndLocationCollector(
    private val collector: FlowCollector<List<JIdAndDate>>,
) : FlowCollector<List<JIdAndDate>> {
    /**
     * A conversion that throws propagates out of the source collection and ends it.
     */
    override suspend fun emit(value: List<JIdAndDate>) {
        collector.emit(
            value.map { it.toJIdAndDate() },
        )
    }
}
