/*
 * Pages through tag updates from the sync API. It starts from the account's stored third page
 * token and stops when the server returns a blank last id. Each page is applied by TagResponseSync
 * on the IO dispatcher, and then the response timestamp is saved as the new token. A failed
 * request or a page without data reports an error code and throws SyncCancelledException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class JourneyTagsSyncCoroutine(
    private val syncJob: JourneySyncContext,
    private val accountId: String,
    private val accountOwnerId: String,
    private val deviceKey: String,
) {
    suspend fun run(scope: CoroutineScope): Long? {
        // Returns null without any request when no token is stored as a number.
        val pageToken3 = syncJob.linkedAccountRepository.getPageToken3(accountId).toLongOrNull() ?: return null
        var lastId: String? = null
        do {
            val response = syncJob.syncApiService.fetchTagsUpdates(accountOwnerId, deviceKey, lastId, pageToken3)
                ?: run {
                    syncJob.reportError("JCS-B0030")
                    throw SyncCancelledException("Tag update request failed; see preceding API error")
                }
            lastId = response.lastId
            response.data
                ?.also { updates ->
                    syncJob.log("Fetch updated tags | Page size is ${updates.size}")
                    withContext(Dispatchers.IO) { TagResponseSync(syncJob, accountId, updates) }
                    response.timestamp?.toLong()?.let { timestamp ->
                        syncJob.log("Fetch updated tags | Save page token 3 - $timestamp")
                        syncJob.linkedAccountRepository.setPageToken3(timestamp.toString(), accountId)
                    }
                    syncJob.log("Fetch updated tags | Last id is $lastId")
                    // Cancellation is checked once per page, after that page's token has been
                    // saved.
                    scope.ensureActive()
                }
                ?: run {
                    syncJob.reportError("JCS-B0030")
                    throw SyncCancelledException("Tag update response is missing data")
                }
        } while (!lastId.isNullOrBlank())
        // This is the token read at the start, not any timestamp saved during the loop.
        return pageToken3
    }
}
