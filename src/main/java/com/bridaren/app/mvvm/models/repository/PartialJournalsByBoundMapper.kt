package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesAndTagWordBagsV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EntryPayload

/**
 * Cold flow turning each source list into EntryPayload lists; work starts only on collection.
 */
class PartialJournalsByBoundMapper(
    private val source: Flow<List<JournalWithMediaFilesAndTagWordBagsV2>>
) : Flow<List<EntryPayload>> {
    override suspend fun collect(
        collector: FlowCollector<List<EntryPayload>>
    ) {
        source.collect { it ->
            val entries = it.map { item ->
                val localMediaItems = item.mediaFiles.map { new ->
                    new.addMediaItem()
                }

                val tags = item.tagWordBags.map { tag ->
                    tag.addTagItem()
                }

                EntryPayload(journal = item.journal, mediaItem = localMediaItems, tagWord = tags)
            }
            // One emission per upstream list, preserving item order; an empty list still emits an
            // empty list.
            collector.emit(entries)
        }
    }
}
