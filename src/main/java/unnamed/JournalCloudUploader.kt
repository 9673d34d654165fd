/*
 * Uploads locally changed journals and their media files to the sync server and to Firebase
 * Storage, and marks each journal as synced once its work is finished. uploadChanges reads small
 * pages of unsynced journals again and again until a page comes back empty. Each journal is sent
 * either as an update to its existing server entry or as a new entry. After that, its unsynced
 * media files are uploaded or matched to files the server already has. The account quotas are
 * checked on the client against running totals that grow during the run, and any hard failure ends
 * the whole sync by throwing.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.storage
import com.bridaren.app.mvvm.service.SyncApiGson
import java.security.PublicKey
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.UUID
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await

/**
 * Holds the identity of the user and device used for every request, plus the repositories and API
 * reached through syncContext; tagSyncBlock receives the snapshot of every media upload that
 * completes.
 */
internal class JournalCloudUploader(
    private val syncContext: JourneySyncContext,
    private val publicKey: PublicKey?,
    private val deviceId: String,
    private val deviceName: String?,
    private val userId: String,
    private val userEmail: String,
    private val appContext: Context,
    private val accountResponse: SyncApiGson.AccountResponseGson?,
    private val storageUserId: String?,
    private val tagSyncBlock: (UploadTask.TaskSnapshot) -> Unit
) {
    /**
     * Returns true only when a read finds no unsynced journals left; every failure path throws, so
     * false is never returned.
     */
    suspend fun uploadChanges(scope: CoroutineScope): Boolean {
        // Quotas are floored to whole numbers; when the account response is missing, the defaults
        // are count 0 with a limit of 1.
        var initialEntriesCount = accountResponse?.entriesCount?.let { floor(it).toLong() } ?: 0L
        val entriesCountLimit = accountResponse?.entriesCountLimit?.let { floor(it).toLong() } ?: 1L
        var initialFilesSize = accountResponse?.filesStorageSize?.let { floor(it).toLong() } ?: 0L
        // Keeps a 1% margin under the reported storage limit, so a limit of 1000.0 becomes 990.
        val filesStorageSizeLimit = floor((accountResponse?.filesStorageSizeLimit ?: 1.0) * 0.99).toLong()

        Log.d("JourneyCloudSyncFlow", "Limit: ${accountResponse?.filesStorageSize} ${accountResponse?.filesStorageSizeLimit} ${accountResponse?.entriesCountLimit}")

        // Serves both as the total shown for progress and as the bound of the runaway-loop guard
        // below.
        val unsyncedJournalCount = syncContext.journalRepository.getUnsyncedJournalCount(userEmail)
        val preferredJournalPageSize = 2

        // Starts below zero so a few extra pages are allowed before the loop counts as stuck.
        var iterationCount = -10

        var syncedJournalCount = 0

        syncContext.syncRange(syncedJournalCount, unsyncedJournalCount)

        // One storage handle is shared by every media upload in this call.
        val storage = Firebase.storage("gs://storage-bucket.example")

        while (true) {
            // With 5 unsynced journals, passes 1 to 16 check the values -10 to 5 and go on, and
            // the 17th pass checks 6 and aborts.
            if (iterationCount++ > unsyncedJournalCount) {
                syncContext.log("Upload: Opps, we are in an infinite loop.")
                syncContext.reportError("JCS-B0055")
                throw SyncCancelledException()
            }

            // Each pass runs the same query with no offset, so the loop only moves forward if the
            // journals already handled stop counting as unsynced.
            val unsyncedJournals =
                syncContext.journalRepository.getUnsyncedJournals(userEmail, preferredJournalPageSize)

            syncContext.log("Upload: Read unsynced journals: limit: $preferredJournalPageSize | size: ${unsyncedJournals.size}.")

            unsyncedJournals.forEach { journalData ->
                var currentJournal = journalData.journalV2 ?: return@forEach

                // Taken before the upload; a file whose uploaded flag is null still counts as not
                // uploaded.
                val existingUnsyncedMediaFiles = journalData.medias.mapNotNull { it.mediaFileV2 }.filter { mediaFile ->
                    mediaFile.externalId == null && mediaFile.uploaded != true
                }

                val entryExternalId = currentJournal.externalId
                // A blank external id is handled like a missing one, so the journal goes up as a
                // new entry.
                if (entryExternalId != null && entryExternalId.isNotBlank()) {
                    syncContext.log("Upload update entry ${currentJournal.externalId} ${currentJournal.jId}.")
                    val journalTrashList =
                        syncContext.trashRepository.getTrashesByJId(currentJournal.jId, 1)
                    // The ids of trashed items tied to this journal go up with the update; those
                    // local trash records are removed only after the server accepts it.
                    val uploadUpdatedResponse = syncContext.syncApiService.uploadUpdatedEntry(
                        userId,
                        deviceId,
                        entryExternalId,
                        journalData,
                        publicKey,
                        deviceName,
                        journalTrashList.map { it.externalId },
                        listOf(
                            "id",
                            "tags",
                            "updatedAt",
                            "version"
                        )
                    )
                    // The server no longer knows this entry; leave it for a later pass.
                    if (uploadUpdatedResponse?.status == "entry_not_found") {
                        // The external id is cleared, so the next pass reads the journal again
                        // and uploads it as a new entry.
                        syncContext.journalRepository.updateJournalLocally(currentJournal.copy(externalId = null))
                        // Skips the media upload, the synced mark and the progress count for this
                        // journal.
                        return@forEach
                    }
                    // A key mismatch stops the whole sync rather than only this journal.
                    if (uploadUpdatedResponse?.status == "public_key_mismatch") {
                        syncContext.log("Uploaded update entry ${currentJournal.externalId} ${currentJournal.jId} failed. Public key mismatched.")
                        syncContext.reportError("JCS-B0052")
                        throw SyncCancelledException()
                    }
                    // Null data, including a null response, is treated as a failed update.
                    val updatedJournalData = uploadUpdatedResponse?.data
                    if (updatedJournalData == null) {
                        syncContext.log("Uploaded update entry ${currentJournal.externalId} ${currentJournal.jId} failed. [${uploadUpdatedResponse?.status}]")
                        syncContext.reportError("JCS-B0053")
                        throw SyncCancelledException()
                    }
                    syncContext.trashRepository.removeTrashesByJId(currentJournal.jId, 1)
                    // Fields the server leaves out keep their local values.
                    currentJournal = currentJournal.copy(
                        dateModified = updatedJournalData.updatedAt ?: currentJournal.dateModified,
                        version = updatedJournalData.version ?: currentJournal.version
                    )
                    syncContext.journalRepository.updateJournalLocally(currentJournal)
                    syncContext.log("Uploaded update entry ${currentJournal.externalId} ${currentJournal.jId}.")

                    // Each server tag is matched by name to a local tag, and the local tag stores
                    // the server id; tags with no name or id, or with no local match, are ignored.
                    updatedJournalData.tags?.forEach {
                        if (it.name == null || it.id == null) return@forEach
                        val localTag = syncContext.tagWordBagRepository.getTagWordBagByWord(userEmail, it.name)
                        if (localTag == null) return@forEach
                        syncContext.tagWordBagRepository.updateTagExternalIdByTWId(localTag.tWId, it.id)
                    }
                } else {
                    syncContext.log("Upload new entry ${currentJournal.jId}.")
                    // With 10 entries and a limit of 10, the check sees 11 > 10 and aborts before
                    // anything is sent.
                    if (initialEntriesCount + 1 > entriesCountLimit) {
                        syncContext.log("Entries count quota exceeded: Checked by client: Count is ${initialEntriesCount + 1}, quota is $entriesCountLimit")
                        syncContext.reportError("JCS-B0900")
                        throw SyncCancelledException()
                    }
                    val uploadResponse = syncContext.syncApiService.uploadNewEntry(
                        userId,
                        deviceId,
                        journalData,
                        publicKey,
                        deviceName,
                        false,
                        listOf(
                            "id",
                            "tags",
                            "updatedAt",
                            "version"
                        )
                    )
                    val newJournalData = uploadResponse?.data
                    if (newJournalData == null) {
                        // Both outcomes abort the sync; only the log text and the error code tell
                        // a server-side quota refusal apart from other failures.
                        if (!(uploadResponse?.status == "entries_count_limit_exceeded")) {
                            syncContext.log("Uploaded new entry ${currentJournal.jId} failed. [${uploadResponse?.status}]")
                            syncContext.reportError("JCS-B0054")
                        } else {
                            syncContext.log("Entries count quota exceeded: Checked by server [entries_count_limit_exceeded]")
                            syncContext.reportError("JCS-B0901")
                        }
                        throw SyncCancelledException()
                    }
                    currentJournal = currentJournal.copy(
                        externalId = newJournalData.id,
                        dateModified = newJournalData.updatedAt ?: currentJournal.dateModified,
                        version = newJournalData.version ?: currentJournal.version
                    )
                    syncContext.journalRepository.updateJournalLocally(currentJournal)
                    // A duplicated alias still returns data, so the journal keeps the id it was
                    // given and goes on as a success.
                    if (!(uploadResponse.status == "duplicated_alias")) {
                        syncContext.log("Uploaded new entry ${currentJournal.externalId} ${currentJournal.jId}.")
                    } else {
                        syncContext.log("Uploaded entry but has existing alias: ${currentJournal.externalId} ${currentJournal.jId}.")
                    }

                    newJournalData.tags?.forEach {
                        if (it.name == null || it.id == null) return@forEach
                        val localTag = syncContext.tagWordBagRepository.getTagWordBagByWord(userEmail, it.name)
                        if (localTag == null) return@forEach
                        syncContext.tagWordBagRepository.updateTagExternalIdByTWId(localTag.tWId, it.id)
                    }
                    // The local count grows so that later new entries in the same run are checked
                    // against the quota.
                    initialEntriesCount++
                }

                val journalExternalId = currentJournal.externalId
                // This is null only when the server returned a new entry without an id; the media
                // and the synced mark are then skipped, but the journal still counts toward
                // progress.
                if (journalExternalId != null) {
                    existingUnsyncedMediaFiles.forEach { mediaFile ->
                        val mediaFileFullPath = MediaStorage.mediaFileById(
                            appContext,
                            userEmail,
                            mediaFile.mId,
                            mediaFile.ext
                        )

                        // A missing local file aborts the sync instead of marking the journal
                        // synced without it.
                        if (!mediaFileFullPath.exists()) {
                            syncContext.reportError("JCS-B0051")
                            throw SyncCancelledException()
                        }
                        syncContext.log("Uploading media entry ${mediaFile.mId} in ${currentJournal.jId}.")
                        // With 900 bytes already used, a 100-byte file and a limit of 990, the
                        // total of 1000 is over the limit and the sync aborts.
                        val newStorageSize = initialFilesSize + mediaFileFullPath.length()
                        if (newStorageSize > filesStorageSizeLimit) {
                            syncContext.log("Storage size quota exceeded: Checked by client: Size is $newStorageSize, quota is $filesStorageSizeLimit")
                            syncContext.reportError("JCS-B0902")
                            throw SyncCancelledException()
                        }

                        // The stored file name is reused as the key when there is one; otherwise a
                        // random name with the file's extension is made.
                        val key = mediaFile.fileName ?: "${UUID.randomUUID()}${mediaFile.ext}"
                        // Asks the server whether a file with this key already exists under the
                        // entry; only a result with an id skips the upload.
                        val fetchResponse = syncContext.syncApiService.fetchFile(userId, deviceId, journalExternalId, key)
                        val existingFile = fetchResponse?.data
                        if (existingFile?.id == null) {
                            try {
                                // The content type is set only when the key's extension maps to a
                                // known MIME type.
                                val metadata = MimeFileUtils.getMimeType(key)?.let {
                                    StorageMetadata.Builder().setContentType(it).build()
                                }
                                syncContext.log("Uploaded media entry ${mediaFile.mId} in ${currentJournal.jId} Mimetype [${metadata?.contentType}]")
                                val storageRef = storage.reference
                                // The storage path nests the storage user, the device, the entry's
                                // external id and the key.
                                val pathReference =
                                    storageRef.child("fileUpload/$storageUserId/syncDrives/$deviceId/entries/$journalExternalId/$key")
                                val uploadTask = if (metadata != null) {
                                    pathReference.putFile(Uri.fromFile(mediaFileFullPath), metadata)
                                } else {
                                    pathReference.putFile(Uri.fromFile(mediaFileFullPath))
                                }
                                // Suspends until the Firebase upload ends; the snapshot is passed
                                // to tagSyncBlock before the success check.
                                val uploadTaskResult = uploadTask.await()
                                tagSyncBlock(uploadTaskResult)

                                if (uploadTaskResult.task.isSuccessful) {
                                    syncContext.mediaRepository.updateUploadedMediaFile(mediaFile.mId, key)
                                    // The running size grows only after a successful upload, so
                                    // later files are checked against the real total.
                                    initialFilesSize += mediaFileFullPath.length()
                                    syncContext.log("Uploaded media entry ${mediaFile.mId}.")
                                } else {
                                    syncContext.log("Uploaded media entry ${mediaFile.mId} in ${currentJournal.jId} failed. [${uploadTaskResult.task.exception?.message}]")
                                    syncContext.reportError("JCS-B0903")
                                    throw SyncCancelledException()
                                }
                            } catch (e: StorageException) {
                                syncContext.log("Uploaded media entry ${mediaFile.mId} [$key] in ${currentJournal.jId} failed. [${e.message}] newStorageSize: $newStorageSize, $filesStorageSizeLimit")
                                // With a limit of 990 the cutoff is 940.5, so a size of 950
                                // reports B0904 and a size of 500 reports B0905.
                                syncContext.reportError(if (newStorageSize >= filesStorageSizeLimit * 0.95f) "JCS-B0904" else "JCS-B0905")
                                // The storage error is rethrown as it is, not wrapped in
                                // SyncCancelledException.
                                throw e
                            }
                        } else {
                            // Records a file the server already has as uploaded and stores its
                            // external id, using the current UTC time in ISO zoned form when the
                            // server gives no metadata date.
                            syncContext.mediaRepository.updateUploadedMediaFile(mediaFile.mId, key)
                            syncContext.mediaRepository.updateMediaFileExternalId(
                                mediaFile.mId,
                                existingFile.id,
                                existingFile.fileMetadataDate ?: ZonedDateTime.ofInstant(Date().toInstant(), ZoneOffset.UTC)
                                    .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                            )
                            syncContext.log("Media entry ${mediaFile.mId} in ${currentJournal.jId} already exists when alias $key. External id is ${existingFile.id}")
                        }
                    }
                    // Reached only after every media file for the journal is handled; a throw
                    // earlier leaves the journal unsynced for a later run.
                    syncContext.journalRepository.updateJournalSynced(userEmail, journalExternalId, 1)
                }

                // Checking for cancellation between journals stops the sync after a finished
                // journal, not partway through its uploads.
                scope.ensureActive()
                // The total is raised to at least the synced count, so the progress range never
                // exceeds its end.
                syncedJournalCount++
                syncContext.syncRange(syncedJournalCount, unsyncedJournalCount.coerceAtLeast(syncedJournalCount))
            }

            // Only a pass that returns an empty page ends the loop with success.
            if (unsyncedJournals.isEmpty()) {
                return true
            }
        }
    }
}
