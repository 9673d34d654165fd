/*
 * Turns each list emitted by the source into a list of JournalWrapper, one per journal in the same
 * order, and passes it downstream. Nothing is cached, so every collect starts a fresh collection
 * of the source.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper
import unnamed.MediaWrapper

class AllJournalsFlow(
  private val source: Flow<List<JournalWithMediaFilesV2>>,
) : Flow<List<JournalWrapper>> {
  override suspend fun collect(collector:
      FlowCollector<List<JournalWrapper>>) {
    source.collect(object : FlowCollector<List<JournalWithMediaFilesV2>> {
      override suspend fun emit(value:
          List<JournalWithMediaFilesV2>) {
        // Each wrapper gets an explicit empty tagWordBags, and an empty source list yields an
        // empty emission.
        val mediaItems = value.map {
          jwmv2 ->
          val j = jwmv2.journal
          val files = ArrayList<MediaWrapper>(jwmv2.mediaFiles.size)
          for (mf in jwmv2.mediaFiles) {
            files.add(MediaWrapper(mediaFileV2 = mf))
          }
          // The last argument is the mask of parameters left at their defaults.
          JournalWrapper(journalV2 = j, tagWordBags = emptyList(), medias = files)
        }

        collector.emit(mediaItems)
      }
    })
  }
}
