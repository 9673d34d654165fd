package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Pages through the trash list on the server. Each page is stored and the
 * page token the server returns is saved. Returns the page token the fetch
 * started from, or null when no valid page token is stored.
 */
internal class TrashSyncCoroutine(
    private val sync: JourneySyncContext,
    private val linkedAccountId: String,
    private val sessionToken: String,
    private val deviceId: String,
) : suspend (CoroutineScope) -> Long? {

    override suspend fun invoke(scope: CoroutineScope): Long? {
        // A stored token that is not a number skips the fetch entirely, so nothing is stored and
        // null tells the caller no sync ran.
        val pageToken2 = sync.linkedAccountRepository.getPageToken2(linkedAccountId).toLongOrNull()
            ?: return null

        var lastId: String? = null
        while (true) {
            // The first request sends a null last id; each later one sends the id from the
            // previous response to get the next page.
            val response = sync.syncApiService.fetchTrashes(sessionToken, deviceId, lastId, pageToken2)
                ?: run {
                    sync.reportError("JCS-B0020")
                    throw SyncCancelledException("Syncing cancelled")
                }

            lastId = response.lastId
            val data = response.data ?: throw SyncCancelledException("Syncing cancelled")
            sync.log("Fetch trash | Page size is ${data.size}")

            withContext(Dispatchers.IO) { TrashResponseProcessor(sync, linkedAccountId, data).run() }

            // The token is saved after each page is processed, so a cancelled sync picks up from
            // the last page it stored.
            response.timestamp?.let {
                val timestamp = it.toLong()
                sync.log("Fetch trash | Save page token 2 - $timestamp")
                sync.linkedAccountRepository.setPageToken2(timestamp.toString(), linkedAccountId)
            }

            sync.log("Fetch trash | Last id is $lastId")
            // Cancellation is checked only after the page and token are both saved, so a page is
            // never half applied.
            scope.ensureActive()

            // A missing or blank last id marks the final page.
            if (lastId.isNullOrBlank()) {
                // The token the fetch started from is returned, not the newest one saved.
                return pageToken2
            }
        }
    }
}
