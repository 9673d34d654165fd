/*
 * Exposes a JIdAndDate list flow as a JournalListItem list flow.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

// Maps every element of each emitted list.
class JournalsByBoundFlow(
    private val source: Flow<List<JIdAndDate>>,
) : Flow<List<JournalListItem>> {
    override suspend fun collect(
        collector: FlowCollector<List<JournalListItem>>,
    ) {
        // Work starts only on collect; each call collects the source again through a fresh
        // JournalsByBoundCollector.
        source.collect(JournalsByBoundCollector(collector))
    }
}
