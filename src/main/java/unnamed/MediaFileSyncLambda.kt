package unnamed

import android.content.Context
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.UUID

/**
 * Reconciles the files listed by the server with the local media records:
 *   - an uploaded local file gets its external id (if missing) and its local copy is deleted,
 *   - an unknown file attached to a known entry gets a new media record,
 *   - progress is reported through [SyncContext.syncRange] after each file.
 */
class MediaFileSyncLambda(
    val host: SyncContext,
    val journalId: String,
    val files: List<SelfHostedSyncApiGson.FileResponseGson>,
    val context: Context,
) {
    suspend fun invoke() {
        val mediaRepository = host.mediaRepository
        // Reports 0 of n before any file is handled; for 5 files that is (0, 5).
        host.syncRange(0, files.size)
        for ((fileIdx, file) in files.withIndex()) {
            val fid = file.id
            // Files without an id are skipped and produce no progress report.
            if (fid.isNullOrEmpty()) continue
            val existingMedia = mediaRepository.getMediaFileByExternalId(journalId, fid)
            if (existingMedia != null) {
                // Files that are not yet marked uploaded are left alone.
                if (existingMedia.uploaded == true) {
                    if (existingMedia.externalId.isNullOrEmpty()) {
                        // Without a metadata date, the current UTC time is stored in ISO zoned
                        // form.
                        val dateTaken = file.fileMetadataDate
                            ?: ZonedDateTime
                                .ofInstant(Date().toInstant(), ZoneOffset.UTC)
                                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                        mediaRepository.updateMediaFileExternalId(existingMedia.mId, fid, dateTaken)
                    }
                    // The local copy is deleted only once the record is marked uploaded.
                    MediaStorage.mediaFileById(context, journalId, existingMedia.mId, existingMedia.ext).delete()
                }
            } else {
                val entryRef = file.entryRef
                if (!entryRef.isNullOrBlank()) {
                    val localJournal = host.journalRepository.getJournalByExternalId(journalId, entryRef)
                    // Checks again so that no second record is made for an id that already
                    // exists.
                    if (localJournal != null && mediaRepository.getMediaFileByExternalId(journalId, fid) == null) {
                        mediaRepository.insertMedia(
                            MediaFileV2(
                                0L, fid, journalId, localJournal.jId, file.fileMetadataDate, file.createdAt,
                                "${UUID.randomUUID()}${file.ext}", file.mimeType, file.ext, 0, null, true,
                            )
                        )
                    }
                }
            }
            // Passes the number of files handled so far: the first file is reported as 1, the
            // last as n of n.
            host.syncRange(fileIdx + 1, files.size)
        }
    }
}
