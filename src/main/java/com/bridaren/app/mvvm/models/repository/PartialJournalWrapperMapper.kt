/*
 * Converts each list emitted by a flow of journal rows into a list of JournalWrapper objects. Each
 * row's media files become MediaWrapper objects and its tag word bags become TagWordBagWrapper
 * objects before the whole list goes to the collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesAndTagWordBagsV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper
import unnamed.MediaWrapper
import unnamed.TagWordBagWrapper

/**
 * Cold flow that maps each list from the source into JournalWrapper lists; nothing runs until a
 * collector collects it.
 */
class PartialJournalWrapperMapper(
    private val source: Flow<List<JournalWithMediaFilesAndTagWordBagsV2>>
) : Flow<List<JournalWrapper>> {
    override suspend fun collect(
        collector: FlowCollector<List<JournalWrapper>>
    ) {
        // Each source emission produces exactly one downstream list of the same length and order,
        // and an empty source list yields an empty list.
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
            collector.emit(entries)
        }
    }
}
