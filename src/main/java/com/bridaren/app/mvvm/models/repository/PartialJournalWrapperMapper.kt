package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesAndTagWordBagsV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EntryPayload

/**
 * Cold flow that maps each list from the source into EntryPayload lists; nothing runs until a
 * collector collects it.
 */
class PartialJournalWrapperMapper(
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
            // Emits exactly one mapped list per upstream list, so an empty source list yields an
            // empty emission.
            collector.emit(entries)
        }
    }
}
