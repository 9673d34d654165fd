package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2
import unnamed.EntryPayload
import unnamed.Flow
import unnamed.FlowCollector
import unnamed.ListItemAdders

/**
 * Same per-journal mapping as the bare variant, but the third payload argument is an empty list
 * rather than null.
 */
class AllJournalsFlow(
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
          // Capacity equals the file count; an entry with no files still yields a payload with an
          // empty list.
          val files = ArrayList<Any>(jwmv2.mediaFiles.size)
          for (mf in jwmv2.mediaFiles) {
            ListItemAdders.addMediaFileItem(null, mf, 1, files)
          }
          // The last argument is the mask of parameters left at their defaults.
          EntryPayload(
            null,
            j,
            emptyList(),
            files,
            1,
          )
        }

        // The whole mapped list is emitted at once, so collectors never see a partial result.
        collector.emit(mediaItems)
      }
    })
  }
}
