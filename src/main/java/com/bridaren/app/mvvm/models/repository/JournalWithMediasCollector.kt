/*
 * Adapts a flow collector: each list of journal-with-medias relations becomes JournalWrapper
 * objects with their medias wrapped in MediaWrapper. Order is kept, and the new list is emitted to
 * the downstream collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMedias
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper
import unnamed.MediaWrapper

class JournalWithMediasCollector(
    private val downstream: FlowCollector<List<JournalWrapper>>
) : FlowCollector<List<JournalWithMedias>> {

    override suspend fun emit(value: List<JournalWithMedias>) {
        val mapped = value.map { relation ->
            val mediaItems = ArrayList<MediaWrapper>()
            for (media in relation.medias) {
                mediaItems.add(MediaWrapper(media))
            }
            JournalWrapper(
                relation.journal,
                medias = mediaItems
            )
        }
        downstream.emit(mapped)
    }

}
