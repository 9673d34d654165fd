package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMedias
import com.bridaren.app.mvvm.models.entity.MediaItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWithMediasItem
import unnamed.ListHelpers

/**
 * Maps each emitted list of journal-with-media relations before passing it on; downstream sees the
 * same count and order of journals.
 */
class JournalWithMediasCollector(
    private val downstream: FlowCollector<List<JournalWithMediasItem>>
) : FlowCollector<List<JournalWithMedias>> {

    override suspend fun emit(value: List<JournalWithMedias>) {
        // Each journal gets a fresh media list, so media from one journal never lands in another's
        // item.
        val mapped = value.map { relation ->
            val mediaItems = ArrayList<MediaItem>()
            for (media in relation.medias) {
                ListHelpers.addMediaItem(media, null, 2, mediaItems)
            }
            JournalWithMediasItem(
                relation.journal,
                medias = mediaItems
            )
        }
        // An empty upstream list is still forwarded, as an empty list.
        downstream.emit(mapped)
    }

}
