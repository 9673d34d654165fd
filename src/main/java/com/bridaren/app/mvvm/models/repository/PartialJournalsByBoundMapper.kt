/*
 * Repackages journal rows from the source flow into JournalWrapper lists, giving each media file a
 * MediaWrapper and each tag word bag a TagWordBagWrapper, with the same per-element mapping as
 * PartialJournalWrapperMapper.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesAndTagWordBagsV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper
import unnamed.MediaWrapper
import unnamed.TagWordBagWrapper

/**
 * Cold flow turning each source list into JournalWrapper lists; work starts only on collection.
 */
class PartialJournalsByBoundMapper(
    private val source: Flow<List<JournalWithMediaFilesAndTagWordBagsV2>>
) : Flow<List<JournalWrapper>> {
    override suspend fun collect(
        collector: FlowCollector<List<JournalWrapper>>
    ) {
        source.collect { it ->
            val entries = it.map { item ->
                val localMediaItems = item.mediaFiles.map { new ->
                    MediaWrapper(mediaFileV2 = new)
                }

                val tags = item.tagWordBags.map { tag ->
                    TagWordBagWrapper(tagWordBagV2 = tag)
                }

                JournalWrapper(journalV2 = item.journal, medias = localMediaItems, tagWordBags = tags)
            }
            // Emitting inside the source's collect block means a slow collector suspends the
            // source, and exceptions thrown by the collector propagate up through the source's
            // collect.
            collector.emit(entries)
        }
    }
}
