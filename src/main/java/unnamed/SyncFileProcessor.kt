/*
 * Applies a list of file records from the sync server to local media. A file whose alias matches a
 * local media row counts as already known. If that row was uploaded, it gets the server id when it
 * lacks one, and its local copy is deleted. Any other file with an entry reference gets a new
 * media row under the journal holding that external id, unless a row with the same file id already
 * exists.
 */
package unnamed

import android.content.Context
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.bridaren.app.mvvm.service.SyncApiGson
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.UUID

class SyncFileProcessor(
    private val job: JourneySyncContext,
    private val userKey: String,
    private val files: List<SyncApiGson.FileResponseGson>,
    private val context: Context
) {
    suspend fun process() {
        val localMedia = job.mediaRepository
        // Progress starts at zero of the total; after each file it is reported as the number of
        // files handled so far, so the last reports the full count.
        job.syncRange(0, files.size)
        for ((item, fileResponse) in files.withIndex()) {
            // Skipped files report no progress. For example, if file 2 of 3 has no id, the reports
            // go 0, 1, 3.
            if (fileResponse.id.isNullOrEmpty()) {
                continue
            }
            // True when the alias is set and a local row has it, whether or not that row was
            // uploaded, because a found row always yields true from the inner let.
            val hasAlias =
                !fileResponse.alias.isNullOrBlank() &&
                        localMedia.getMediaFileByAlias(
                            userKey,
                            fileResponse.alias
                        ).let { media ->
                            media?.let {
                                if (it.uploaded == true) {
                                    // An existing external id is kept. When none is set, the
                                    // server id is stored together with the file's metadata date,
                                    // or with the current UTC time in ISO zoned format if that
                                    // date is null.
                                    if (it.externalId.isNullOrEmpty()) {
                                        localMedia.updateMediaFileExternalId(
                                            it.mId,
                                            fileResponse.id,
                                            fileResponse.fileMetadataDate
                                                ?: ZonedDateTime.ofInstant(
                                                    Date().toInstant(),
                                                    ZoneOffset.UTC
                                                )
                                                    .format(
                                                        DateTimeFormatter.ISO_ZONED_DATE_TIME
                                                    )
                                        )
                                    }
                                    val file = MediaStorage.mediaFileById(
                                        context,
                                        userKey,
                                        it.mId,
                                        it.ext
                                    )
                                    // Once the server holds the upload, only the local file copy
                                    // is removed; the media row itself stays.
                                    file.delete()
                                }
                                true
                            } == true
                        }
            if (!hasAlias) {
                val entryRef = fileResponse.entryRef
                if (!entryRef.isNullOrBlank()) {
                    val parent =
                        job.journalRepository.getJournalByExternalId(userKey, entryRef)
                    // Checking by external id keeps a second row from being made for the same
                    // server file when the list is processed again.
                    if (parent != null && localMedia.getMediaFileByExternalId(
                            userKey,
                            fileResponse.id
                        ) == null
                    ) {
                        // Only a database row is inserted here, with a random UUID file name plus
                        // the server extension; no file bytes are fetched in this method.
                        localMedia.insertMedia(
                            MediaFileV2(
                                0L,
                                fileResponse.id,
                                userKey,
                                parent.jId,
                                fileResponse.fileMetadataDate,
                                fileResponse.createdAt,
                                "${UUID.randomUUID()}${fileResponse.ext}",
                                fileResponse.mimeType,
                                fileResponse.ext,
                                0,
                                null,
                                true
                            )
                        )
                    }
                }
            }
            // Reporting item + 1 makes the last handled file report the full count.
            job.syncRange(item + 1, files.size)
        }
    }
}
