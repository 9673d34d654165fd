/*
 * Loops over pages of updated files, sending the stored page token as a fixed timestamp and each
 * response's lastId as the cursor for the next call. Each page is processed on Dispatchers.IO
 * before its timestamp is saved as the new token. The loop returns the starting timestamp once
 * lastId is null or blank.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/** Fetches the updated files page by page, handing each page on and saving the page token. */
class FilesSyncTask(val owner: JourneySyncContext, val accountId: String, val userIdArg: String, val deviceIdArg: String, val context: Context) {
    suspend fun invokeSuspend(scope: CoroutineScope): Long? {
        val syncContext = owner

        // A missing or non-numeric token, such as "abc", returns null before any request is made,
        // while "42" becomes 42.
        val timestampValue = syncContext.linkedAccountRepository.getPageToken4(accountId).toLongOrNull() ?: return null
        var lastId: String? = null
        while (true) {
            val response = syncContext.syncApiService.fetchFilesUpdates(userIdArg, deviceIdArg, lastId, timestampValue)
            // A null response reports an error code and then aborts the whole sync.
            if (response == null) {
                syncContext.reportError("JCS-B0050")
                throw SyncCancelledException("Syncing cancelled")
            }

            lastId = response.lastId

            val filePageContent = response.data ?: throw SyncCancelledException("Syncing cancelled")
            syncContext.log("Fetch updated files | Page size is ${filePageContent.size}")
            withContext(Dispatchers.IO) {
                SyncFileProcessor(syncContext, accountId, filePageContent, context).process()
            }

            val timestamp = response.timestamp
            if (timestamp != null) {
                val longValue = timestamp.toLong()
                syncContext.log("Fetch updated files | Save page token 4 - $longValue")
                syncContext.linkedAccountRepository.setPageToken4(longValue.toString(), accountId)
            }

            syncContext.log("Fetch updated files | Last id is $lastId")
            // Throws if the scope was cancelled; this is checked once per page, after the token is
            // saved.
            scope.ensureActive()
            if (lastId == null || lastId.isBlank()) {
                return timestampValue
            }
        }
    }
}
