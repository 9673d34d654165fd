/*
 * Converts each list of journals with media files from the source into JournalWrapper objects
 * holding MediaWrapper entries, giving one downstream emission per upstream emission.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper
import unnamed.MediaWrapper

class BareJournalsJIdWithMediaFilesFlow(
  private val source:
    Flow<List<JournalWithMediaFilesV2>>,
) : Flow<List<JournalWrapper>> {
  override suspend fun collect(collector:
      FlowCollector<List<JournalWrapper>>) {
    source.collect(object : FlowCollector<List<JournalWithMediaFilesV2>> {
      override suspend fun emit(value:
          List<JournalWithMediaFilesV2>) {
        // The whole list is mapped before emit is called, so the collector never sees a partial
        // result; a journal with no media files gets an empty medias list.
        collector.emit(value.map {
          jwmv2 ->
          val j = jwmv2.journal
          val mediaItems = ArrayList<MediaWrapper>(jwmv2.mediaFiles.size)
          for (mf in jwmv2.mediaFiles) {
            mediaItems.add(MediaWrapper(mediaFileV2 = mf))
          }
          // The last argument is the mask of parameters left at their defaults.
          JournalWrapper(journalV2 = j, medias = mediaItems)
        })
      }
    })
  }
}
