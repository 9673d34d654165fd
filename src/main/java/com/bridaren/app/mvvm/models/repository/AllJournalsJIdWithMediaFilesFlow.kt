package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2
import unnamed.EntryPayload
import unnamed.Flow
import unnamed.FlowCollector
import unnamed.ListItemAdders

/**
 * Emits one payload per journal with the third argument null and default mask 5, matching the bare
 * variant.
 */
class AllJournalsJIdWithMediaFilesFlow(
  private val source: Flow<List<JournalWithMediaFilesV2>>,
) : Flow<List<EntryPayload>> {
  override suspend fun collect(collector:
      FlowCollector<List<EntryPayload>>) {
    source.collect(object : FlowCollector<List<JournalWithMediaFilesV2>> {
      override suspend fun emit(value:
          List<JournalWithMediaFilesV2>) {
        val mediaItems = value.map {
          jwmv2 ->
          val j = jwmv2.journal
          // A fresh list per journal keeps media items from leaking between payloads.
          val files = ArrayList<Any>(jwmv2.mediaFiles.size)
          for (mf in jwmv2.mediaFiles) {
            ListItemAdders.addMediaFileItem(null, mf, 1, files)
          }
          // The last argument is the mask of parameters left at their defaults.
          EntryPayload(
            null,
            j,
            null,
            files,
            5,
          )
        }

        // An empty source list is emitted as an empty payload list, not skipped.
        collector.emit(mediaItems)
      }
    })
  }
}
