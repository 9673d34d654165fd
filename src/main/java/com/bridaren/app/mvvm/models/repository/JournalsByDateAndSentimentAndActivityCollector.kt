package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toJIdAndDate

class JournalsByDateAndSentimentAndActivityCollector(
    private val collector: FlowCollector<List<JIdAndDate>>,
) : FlowCollector<List<JIdAndDate>> {
    /**
     * Elements convert in source order; an empty list yields an empty emission.
     */
    override suspend fun emit(value: List<JIdAndDate>) {
        collector.emit(
            value.map { it.toJIdAndDate() },
        )
    }
}
