@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Reconciles the files listed by the server with the local media records:
 *   - an uploaded local file gets its external id (if missing) and its local copy is deleted,
 *   - an unknown file attached to a known entry gets a new media record,
 *   - progress is reported through [SyncContext.reportProgress] after each file.
 */
class MediaFileSyncLambda(
    val host: SyncContext,
    val journalId: String,
    val files: List<SelfHostedSyncApiGson.FileResponseGson>,
    val context: Context,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Saved across a suspension so the loop picks up at the next file instead of starting over.
     */
    var iterator: Iterator<SelfHostedSyncApiGson.FileResponseGson>? = null
    var index: Int = 0
    /**
     * 0 is the first entry, 1 resumes after the starting progress report, 2 resumes inside the
     * loop.
     */
    var label: Byte = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as MediaFileSyncLambda).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MediaFileSyncLambda(host, journalId, files, context, completion as Continuation<Any?>) as Continuation<Unit>

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val mediaRepository = host.mediaRepository
        var fileIdx: Int
        val iter: Iterator<SelfHostedSyncApiGson.FileResponseGson>
        when (label.toInt()) {
            0 -> {
                result.getOrThrow()
                val fileCount = files.size
                label = 1
                // Reports 0 of n before any file is handled; for 5 files that is (0, 5).
                if (host.reportProgress(0, fileCount, this) === suspended) return suspended
                iter = files.iterator()
                fileIdx = 0
            }
            1 -> {
                result.getOrThrow()
                // After the first report the loop always begins again at the first file.
                iter = files.iterator()
                fileIdx = 0
            }
            2 -> {
                fileIdx = index
                // The iterator was saved before the suspension, so it is known to be set here.
                iter = iterator!!
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (iter.hasNext()) {
            val nextIdx = fileIdx + 1
            val file = iter.next()
            val fid = file.id
            // Files without an id are skipped and produce no progress report.
            if (!fid.isNullOrEmpty()) {
                val existingMedia = if (!TextChecks.isBlank(file.id)) {
                    mediaRepository.getMediaFileByExternalId(journalId, file.id)
                } else {
                    null
                }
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

                        val localFile = MediaFiles.localFile(
                            context,
                            journalId,
                            existingMedia.mId,
                            existingMedia.ext,
                        )
                        // The local copy is deleted only once the record is marked uploaded.
                        localFile.delete()
                    }
                } else {
                    val entryRef = file.entryRef
                    if (entryRef != null && !TextChecks.isBlank(entryRef)) {
                        val localJournal = host.journalRepository.getJournalByExternalId(journalId, entryRef)
                        if (localJournal != null) {
                            // Checks again so that no second record is made for an id that already
                            // exists.
                            if (mediaRepository.getMediaFileByExternalId(journalId, fid) == null) {
                                val mediaFile = MediaFileV2(
                                    0L,
                                    fid,
                                    journalId,
                                    localJournal.jId,
                                    file.fileMetadataDate,
                                    file.createdAt,
                                    "${UUID.randomUUID()}${file.ext}",
                                    file.mimeType,
                                    file.ext,
                                    0,
                                    null,
                                    true,
                                )
                                mediaRepository.insertMedia(mediaFile)
                            }
                        }
                    }
                }
                val fileCount = files.size
                // State is saved before the report so a resume after suspension continues with the
                // next file.
                iterator = iter
                index = nextIdx
                label = 2
                // Passes the index of the file just handled: the first file is reported as 0, the
                // same value as the starting report.
                val suspendResult = host.reportProgress(
                    fileIdx,
                    fileCount,
                    this,
                )
                if (suspendResult === suspended) return suspendResult
            }
            // Files that are skipped still count, so the index keeps matching the position in the
            // list.
            fileIdx = nextIdx
        }
        return Unit
    }
}
