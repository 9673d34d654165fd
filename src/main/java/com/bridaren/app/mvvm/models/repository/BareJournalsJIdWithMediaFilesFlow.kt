package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2
import unnamed.EntryPayload
import unnamed.Flow
import unnamed.FlowCollector
import unnamed.ListItemAdders

/**
 * Maps each emitted list of journals with media files to one payload per journal, in the same
 * order, without buffering.
 */
class BareJournalsJIdWithMediaFilesFlow(
  private val source:
    Flow<List<JournalWithMediaFilesV2>>,
) : Flow<List<EntryPayload>> {
  override suspend fun collect(collector:
      FlowCollector<List<EntryPayload>>) {
    source.collect(object : FlowCollector<List<JournalWithMediaFilesV2>> {
      override suspend fun emit(value:
          List<JournalWithMediaFilesV2>) {
        collector.emit(value.map {
          jwmv2 ->
          val j = jwmv2.journal
          // Presized to the file count, though the adder may append any number of items per file.
          val mediaItems = ArrayList<Any>(jwmv2.mediaFiles.size)
          for (mf in jwmv2.mediaFiles) {
            // Each media file is passed to the adder in source order, so item order follows the
            // stored file order.
            ListItemAdders.addMediaFileItem(null, mf, 1, mediaItems)
          }
          // The last argument is the mask of parameters left at their defaults.
          EntryPayload(null, j, null, mediaItems, 5)
        })
      }
    })
  }
}
