/*
 * Converts each upstream list of journals with media files into map points, keeping input order,
 * and forwards the converted list to the wrapped collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalMapPoint
import unnamed.MediaLink

internal class JournalMapPointsCollector(
    private val collector: FlowCollector<List<JournalMapPoint>>,
) : FlowCollector<List<JournalWithMediaFilesV2>> {
    override suspend fun emit(value: List<JournalWithMediaFilesV2>) {
        collector.emit(value.map {
            // Missing coordinates fall back to -1.0
            JournalMapPoint(
                journalId = it.journal.jId.toString(),
                lat = it.journal.lat ?: -1.0,
                lng = it.journal.lng ?: -1.0,
                mediaFile = it.mediaFiles.firstOrNull()
                    ?.let { file -> MediaLink(null, file, 1) },
            )
        })
    }
}
