/*
 * Forwards each upstream list of journals after keeping only entries whose journal has both lat
 * and lng set, so an entry missing either is dropped.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2
import kotlinx.coroutines.flow.FlowCollector

internal class JournalsWithLocationCollector(
    private val collector: FlowCollector<List<JournalWithMediaFilesV2>>,
) : FlowCollector<List<JournalWithMediaFilesV2>> {
    override suspend fun emit(value: List<JournalWithMediaFilesV2>) {
        collector.emit(value.filter { it.journal.lat != null && it.journal.lng != null })
    }
}
