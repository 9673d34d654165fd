/*
 * Rewraps every list of journals with their media files into JournalWrapper values, with each
 * media file wrapped in MediaWrapper, and hands the new list to the downstream collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper
import unnamed.MediaWrapper

class AllPartialJournalsCollector2(
    private val downstream: FlowCollector<List<JournalWrapper>>
) : FlowCollector<List<JournalWithMediaFilesV2>> {
    override suspend fun emit(value: List<JournalWithMediaFilesV2>) {
        val resultList = value.map { jm ->
            val journalV2Queried = jm.journal
            val mediaFilesList = jm.mediaFiles
            JournalWrapper(
                journalV2 = journalV2Queried,
                medias = mediaFilesList.map { MediaWrapper(mediaFileV2 = it) }
            )
        }
        // Runs once per upstream list, including empty ones.
        downstream.emit(resultList)
    }
}
