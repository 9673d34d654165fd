/*
 * Turns each emitted list of JournalWithMedias into JournalWrapper entries that keep the journal
 * and wrap every media in a MediaWrapper, then emits the mapped list downstream once.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMedias
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper
import unnamed.MediaWrapper

class PartialJournalsCollector1(private val downstream: FlowCollector<List<JournalWrapper>>) : FlowCollector<List<JournalWithMedias>> {
    override suspend fun emit(value: List<JournalWithMedias>) {
        val mapped = value.map { journalWithMedias ->
            val journal = journalWithMedias.journal
            val medias = journalWithMedias.medias
            // Sized to the media count; no medias gives an empty list rather than null.
            val partialMedias = ArrayList<MediaWrapper>(medias.size)
            for (media in medias) {
                partialMedias.add(MediaWrapper(media))
            }
            JournalWrapper(
                journal = journal,
                medias = partialMedias
            )
        }
        // This runs only after the whole list is mapped, so a failure inside map emits nothing.
        downstream.emit(mapped)
    }
}
