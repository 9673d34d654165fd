/*
 * Downloads changed files from the self-hosted sync server page by page, saves each page through
 * the media sync step, and stores the server timestamp as the next page token.
 */
package unnamed

import android.content.Context
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class FetchFilesUpdatesTask(
    @JvmField val syncContext: SyncContext,
    @JvmField val accountKey: String,
    @JvmField val api: SelfHostedSyncApiService,
    @JvmField val auth: SelfHostedSyncApiGson.Auth,
    @JvmField val appContext: Context,
) {
    /**
     * Pages through the updated files starting at the stored page token, saving each page and the
     * returned timestamp, until the server returns no further last id. Returns the starting token.
     */
    suspend fun invoke(scope: CoroutineScope): Long? {
        val helper = syncContext
        // A stored token that is not a number ends the task at once with null, before any request
        // is made.
        val token = helper.linkedAccountRepository.getPageToken4(accountKey).toLongOrNull() ?: return null
        var nextId: String? = null
        while (true) {
            // Every request sends the same starting token; only the last-id cursor moves from page
            // to page.
            val page = api.fetchFilesUpdates(auth, nextId, token)
            if (page == null) {
                helper.reportError("JSH-B0050")
                throw SyncCancelledException("Syncing cancelled")
            }
            nextId = page.lastId
            // A page with no data cancels the sync too, but unlike the null-page case it reports
            // no error code.
            val data = page.data ?: throw SyncCancelledException("Syncing cancelled")
            helper.log("Fetch updated files | Page size is " + data.size)
            withContext(Dispatchers.IO) { MediaFileSyncLambda(helper, accountKey, data, appContext).invoke() }
            val timestamp = page.timestamp
            // The timestamp is saved only after the page has been synced, and each later page
            // overwrites the value from the one before.
            if (timestamp != null) {
                helper.log("Fetch updated files | Save page token 4 - " + timestamp)
                helper.linkedAccountRepository.setPageToken4(timestamp.toString(), accountKey)
            }
            helper.log("Fetch updated files | Last id is " + nextId)
            // Throws if the scope was cancelled, but only after the current page and its token are
            // saved.
            scope.ensureActive()
            // A null or blank last id ends the loop. The method returns the token it started with,
            // not the timestamp it just saved.
            if (nextId.isNullOrBlank()) {
                return token
            }
        }
    }
}
