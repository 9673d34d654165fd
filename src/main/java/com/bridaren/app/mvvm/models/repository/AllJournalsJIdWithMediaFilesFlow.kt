/*
 * Maps each source emission of journals with media files to a list of JournalWrapper, wrapping
 * every media file as a MediaWrapper, and emits once the whole list is converted. Each collect
 * call collects the source again, so the conversion reruns for every collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper
import unnamed.MediaWrapper

class AllJournalsJIdWithMediaFilesFlow(
  private val source: Flow<List<JournalWithMediaFilesV2>>,
) : Flow<List<JournalWrapper>> {
  override suspend fun collect(collector:
      FlowCollector<List<JournalWrapper>>) {
    source.collect(object : FlowCollector<List<JournalWithMediaFilesV2>> {
      override suspend fun emit(value:
          List<JournalWithMediaFilesV2>) {
        // Unlike AllJournalsFlow, tagWordBags is not passed here, so the constructor's default
        // applies.
        val mediaItems = value.map {
          jwmv2 ->
          val j = jwmv2.journal
          val files = ArrayList<MediaWrapper>(jwmv2.mediaFiles.size)
          for (mf in jwmv2.mediaFiles) {
            files.add(MediaWrapper(mediaFileV2 = mf))
          }
          // The last argument is the mask of parameters left at their defaults.
          JournalWrapper(journalV2 = j, medias = files)
        }

        collector.emit(mediaItems)
      }
    })
  }
}
