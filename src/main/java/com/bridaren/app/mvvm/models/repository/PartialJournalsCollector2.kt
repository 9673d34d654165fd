/*
 * Maps each incoming list of JournalWithMedias to JournalWrapper entries, with every media wrapped
 * in a MediaWrapper in the same order, and emits one mapped list per upstream list.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMedias
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper
import unnamed.MediaWrapper

class PartialJournalsCollector2(private val downstream: FlowCollector<List<JournalWrapper>>) : FlowCollector<List<JournalWithMedias>> {
    override suspend fun emit(value: List<JournalWithMedias>) {
        val mapped = value.map { journalWithMedias ->
            val journal = journalWithMedias.journal
            val medias = journalWithMedias.medias
            // Capacity matches the media count; zero medias yields an empty list.
            val partialMedias = ArrayList<MediaWrapper>(medias.size)
            for (media in medias) {
                partialMedias.add(MediaWrapper(media))
            }
            JournalWrapper(
                journal = journal,
                medias = partialMedias
            )
        }
        // Emits only once the whole list is mapped, so an exception during mapping sends nothing.
        downstream.emit(mapped)
    }
}
