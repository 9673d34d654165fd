/*
 * Fetches every pending change in the Drive appDataFolder since the stored page token, applies the
 * changes one by one, and saves the new start token only after all of them succeed. Paging
 * continues until a response carries newStartPageToken. Each change is then either a removal
 * handled by RemoveFileCoroutine or a download through FileDownloadCoroutine, using a mode byte
 * chosen from the file's MIME type and name. Any failure reports an error code to the syncer and
 * returns false without touching the stored token, so the next run fetches the same changes again.
 * Cancellation is checked between steps with scope.ensureActive.
 */
package unnamed

import android.util.Log
import android.util.Pair
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.Change
import com.google.api.services.drive.model.ChangeList
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun driveChangesSyncCoroutine(
    syncer: GoogleDriveSync,
    accountId: String,
    driveService: Drive?,
    scope: CoroutineScope,
): Boolean {
    val linkedAccountRepository = syncer.linkedAccountRepository
    scope.ensureActive()
    // This token is only the starting point for the listing; it is overwritten at the end, and
    // only after every change has been handled.
    val pageToken = linkedAccountRepository.getPageToken(accountId)
    syncer.log("Change Page Token - $pageToken")

    var collectedChanges: Pair<ArrayList<Change?>, String?>? = null
    val allChanges = ArrayList<Change?>()
    var list: Drive.Changes.List? = null

    try {
        // If building the request throws, list stays null, so collectedChanges stays null and the
        // function falls through to the final B0200 report.
        list =
            driveService!!.changes().list(pageToken)
                .setFields("changes,kind,newStartPageToken,nextPageToken,changes/file/*")
                .setSpaces("appDataFolder")
    } catch (e: IOException) {
        e.printStackTrace()
    }

    try {
        if (list != null) {
            var startToken: String?
            do {
                val changeList = list.execute() as ChangeList
                val changes = changeList.changes
                allChanges.addAll(changes)
                var pagingToken = changeList.nextPageToken
                startToken = changeList.newStartPageToken

                if (pagingToken != null) {
                    // Still more changes to fetch, continue to next page
                    list.setPageToken(pagingToken)
                }
                if (startToken != null) {
                    // This is the start token to store for future incremental sync
                    Log.d("Journey", "New Start Page Token: $startToken")
                }
            } while (startToken == null)
            collectedChanges = Pair(allChanges, startToken)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    if (collectedChanges != null && collectedChanges.first != null) {
        val pageAndEntitlementsChanges = collectedChanges.first as ArrayList<Change?>
        val newPageToken = collectedChanges.second
        if (newPageToken == null) {
            // Error retrieving new page token
            syncer.reportError("B0200")
            return false
        }
        val currentRealChangeSize = pageAndEntitlementsChanges.size
        syncer.log("Accessing change size - $currentRealChangeSize")
        val changeIterator: Iterator<Change?> = pageAndEntitlementsChanges.iterator()
        // The count starts at 1 for the first change, so syncRange reports 3 of 10 after the third
        // change.
        var changeCount = 0
        while (changeIterator.hasNext()) {
            changeCount += 1
            val change = changeIterator.next()
            scope.ensureActive()
            var success = true
            val file = change!!.file

            var waitQuietTime: Long = 0

            if (change.removed == true) {
                syncer.log("Changes removed - " + change.fileId)
                try {
                    withContext(Dispatchers.IO) { RemoveFileCoroutine(syncer, change.fileId, accountId)() }
                } catch (e: SyncCancelledException) {
                    throw SyncCancelledException("Syncing cancelled")
                }
            } else if (file == null) {
                syncer.reportError("B0201")
                return false
            } else {
                try {
                    // JSON files use mode 1 with a 100 ms pause. JPEGs, matched by MIME type or a
                    // .jpg/.jpeg name, use mode 2 with a 50 ms pause when Drive reports a
                    // thumbnail. Other non-folders use mode 0 with a 100 ms pause. Folders
                    // download nothing, keep success true and sleep 0 ms.
                    val fileMimeType = file.mimeType
                    val isJsonFile = "application/json" == fileMimeType
                    val isFolderType = "application/vnd.google-apps.folder" == fileMimeType

                    // Choose sync strategy based on file type and thumbnail eligibility
                    if (isJsonFile) {
                        waitQuietTime = 100L
                        success = withContext(Dispatchers.IO) { FileDownloadCoroutine(syncer, file.id, accountId, driveService!!, 1.toByte())(this) }
                    } else {
                        val isJpegFile = fileMimeType.equals("image/jpeg", true) ||
                                file.name.lowercase(Locale.US).endsWith(".jpg") ||
                                file.name.lowercase(Locale.US).endsWith(".jpeg")

                        if (isJpegFile && file.hasThumbnail == true) {
                            // JPEG with thumbnail
                            waitQuietTime = 50L
                            success = withContext(Dispatchers.IO) { FileDownloadCoroutine(syncer, file.id, accountId, driveService!!, 2.toByte())(this) }
                        } else if (!isFolderType) {
                            // Other non-folder files
                            waitQuietTime = 100L
                            success = withContext(Dispatchers.IO) { FileDownloadCoroutine(syncer, file.id, accountId, driveService!!, 0.toByte())(this) }
                        }
                    }
                } catch (e: SyncCancelledException) {
                    throw SyncCancelledException("Syncing cancelled")
                }

                GoogleDriveSync.sleepQuietly(waitQuietTime)
            }

            if (!success) {
                syncer.reportError("B0202")
                return false
            }

            // Report sync progress
            syncer.syncRange(changeCount, currentRealChangeSize)
        }
        scope.ensureActive()
        // Because the token is saved only here, a run that stops partway is retried later from the
        // old token.
        linkedAccountRepository.setPageToken(newPageToken, accountId)
        return true
    }
    syncer.reportError("B0200")
    return false
}
