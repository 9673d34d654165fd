/*
 * On an account whose stored page token is empty, this fetches a Drive change start token, lists
 * the files, queues each non-folder as a ToBeDownloaded record and then stores the token. After
 * that, on every run, it reads the account's queued records and downloads them one at a time
 * through FileDownloadCoroutine, picking a mode byte from the MIME type and file name. A record
 * leaves the queue only after its download succeeds, and progress goes to syncRange. The account
 * is marked first-time synced only once the queue is drained; a failed step reports a code and
 * returns false.
 */
package unnamed

import android.util.Log
import com.google.api.services.drive.Drive
import com.bridaren.app.mvvm.models.entity.ToBeDownloaded
import com.google.api.services.drive.model.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Lists the Drive files on the first sync of an account, then downloads the pending ones.
 */
class DriveFileSyncCoroutine(
    private val syncManager: GoogleDriveSync,
    private val accountId: String,
    private val driveService: Drive
) {
    /**
     * The iterator and the current record are kept as fields, and each invoke call sets them
     * afresh before the loop reads through them.
     */
    private var iterator: Iterator<ToBeDownloaded>? = null
    private var currentFile: ToBeDownloaded? = null
    private var syncedCount = 0
    private var totalCount = 0
    private var delayMs = 0L        // pause after each file, depending on its type

    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val linkedAccountRepository = syncManager.linkedAccountRepository
        val toBeDownloadedRepository = syncManager.toBeDownloadedRepository

        scope.ensureActive()
        // The token is empty until the end of this branch stores it, so the listing runs again on
        // any later call until one listing has completed.
        if (linkedAccountRepository.getPageToken(accountId).isEmpty()) {
            run {
                // Starts as null, so a failed listing takes the error branch below.
                var list: ArrayList<File>? = null
                var startPageToken: String? = null
                try {
                    // The start token is fetched before the listing, so changes made while listing
                    // are seen by the later change sync; a missing token aborts before anything is
                    // queued or stored.
                    val startPageTokenExecuted = driveService.changes().startPageToken.execute()
                    startPageToken = startPageTokenExecuted.startPageToken
                } catch (e2: IOException) {
                    syncManager.log(e2.message ?: "")
                    e2.printStackTrace()
                }
                try {
                    list = DriveHelper.listFiles(driveService, null)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (list != null) {
                    Log.d("Journey", "Google Drive: Get all files - " + list.size.toString() + " files count.")
                } else {
                    Log.d("Journey", "Google Drive: Get all files - : 0 files count.")
                }
                if (list != null) {
                    if (startPageToken == null || startPageToken.isEmpty()) {
                        syncManager.reportError("B0101")
                        return false
                    }
                    syncManager.log("First time files count: " + list.size)
                    for (file in list) {
                        scope.coroutineContext.ensureActive()
                        if (file.mimeType != "application/vnd.google-apps.folder") {
                            val download = ToBeDownloaded(
                                googleFId = file.id,
                                dateCreated = file.createdTime.value,
                                filename = file.originalFilename ?: file.name,
                                hasThumbnail = if (file.hasThumbnail == true) 1 else 0,
                                linkedAccountId = accountId,
                                mimeType = file.mimeType,
                                version = file.version
                            )
                            scope.coroutineContext.ensureActive()
                            toBeDownloadedRepository.addToBeDownloaded(download)
                        }
                    }
                    scope.coroutineContext.ensureActive()
                    // The token is stored only after every record has been queued, so a
                    // cancellation partway through the loop leaves it empty and the next run
                    // repeats the listing.
                    linkedAccountRepository.setPageToken(startPageToken, accountId)
                    list.clear()
                } else {
                    syncManager.reportError("B0100")
                    return false
                }
            }
        }

        // Download files.
        scope.coroutineContext.ensureActive()
        // The queue is read back from the repository instead of reusing the list, so records left
        // over from an earlier interrupted run are downloaded as well.
        val toBeDownloadedTemp = toBeDownloadedRepository.getToBeDownloaded(accountId)
        totalCount = toBeDownloadedTemp.size
        syncManager.log("To be downloaded count: $totalCount")

        iterator = toBeDownloadedTemp.iterator()
        syncedCount = 0
        while (iterator!!.hasNext()) {
            currentFile = iterator!!.next()
            val fileName = currentFile!!.filename ?: ""
            val fileId = currentFile!!.googleFId
            val mimeType = currentFile!!.mimeType
            scope.ensureActive()
            try {
                val downloaded: Boolean
                // The mode byte passed on is 1 for JSON, 2 for a JPEG with a thumbnail, and 0 for
                // any other non-folder. For example, "photo.JPG" with MIME type
                // application/octet-stream and hasThumbnail 1 matches the JPEG branch, because the
                // name is lower-cased with Locale.US before the suffix check. With hasThumbnail 0,
                // the same file falls through to mode 0.
                if (mimeType == "application/json") {
                    delayMs = 100L
                    downloaded = withContext(Dispatchers.IO) {
                        FileDownloadCoroutine(syncManager, fileId, accountId, driveService, 1.toByte())(this)
                    }
                } else if ((mimeType.equals("image/jpeg", ignoreCase = true)
                        || fileName.lowercase(Locale.US).endsWith(".jpg")
                        || fileName.lowercase(Locale.US).endsWith(
                            ".jpeg"
                        )) && currentFile!!.hasThumbnail == 1
                ) {
                    // JPEG images that have a thumbnail.
                    delayMs = 50L
                    downloaded = withContext(Dispatchers.IO) {
                        FileDownloadCoroutine(syncManager, fileId, accountId, driveService, 2.toByte())(this)
                    }
                } else if (mimeType != "application/vnd.google-apps.folder") {
                    delayMs = 100L
                    downloaded = withContext(Dispatchers.IO) {
                        FileDownloadCoroutine(syncManager, fileId, accountId, driveService, 0.toByte())(this)
                    }
                } else {
                    // A folder needs no download; it is only counted.
                    delayMs = 0L
                    downloaded = true
                }
                // A failed download stops the whole sync with B0102, which leaves this record and
                // every later one queued for the next run.
                if (!downloaded) {
                    syncManager.reportError("B0102")
                    return false
                }
            } catch (e: SyncCancelledException) {
                // A new exception with a fixed message is thrown, and the caught one is not passed
                // to it.
                throw SyncCancelledException("Syncing cancelled")
            }
            scope.ensureActive()
            // Removal comes after the cancellation check, so a cancellation here leaves an already
            // downloaded record queued, and it is fetched again on the next run.
            toBeDownloadedRepository.removeToBeDownloaded(fileId)
            syncedCount++
            syncManager.syncRange(syncedCount, totalCount)
            // The pause is 100 ms for JSON and other files, 50 ms for thumbnailed JPEGs, and none
            // for folders.
            GoogleDriveSync.sleepQuietly(delayMs)
        }
        // This is reached only when every queued record has been handled, so an empty queue marks
        // the account synced at once.
        linkedAccountRepository.setFirstTimeSynced(accountId)
        return true
    }
}
