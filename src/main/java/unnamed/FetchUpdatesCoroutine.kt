/*
 * Pulls a linked account's updates from the self-hosted sync API one page at a time and hands each
 * page to PageFetchCoroutine on the IO dispatcher. Before the loop it reads the stored page token,
 * the first-time-synced flag and the journal count to report a progress range through syncRange.
 * Pages are chained by the lastId cursor until the server returns none, and then the account is
 * flagged as synced. A null response, missing data or an undecryptable entry throws
 * SyncCancelledException.
 */
package unnamed

import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncApiService
import com.bridaren.app.mvvm.service.SyncApiGson
import java.security.PrivateKey
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class FetchUpdatesCoroutine(
    private val syncContext: SyncContext,
    private val accountId: String,
    private val limit: Int,
    private val api: SelfHostedSyncApiService,
    private val auth: SelfHostedSyncApiGson.Auth,
    private val privateKey: PrivateKey?,
) {
    suspend fun invokeSuspend(): Any? {
        val sync = syncContext
        var repository: LinkedAccountRepository = sync.linkedAccountRepository
        // Ref.IntRef starts at 0 and is shared with the page callback, so the page count persists
        // across calls to the closure.
        val intRef = Ref.IntRef()
        val long = repository.getPageToken(accountId)
        // A blank or non-numeric stored token gives null, which selects the full-limit range
        // below.
        var pageToken = long.toLongOrNull()
        val boolean = repository.getFirstTimeSynced(accountId)
        val journalCount = sync.journalRepository.getJournalCount(accountId)
        val limit = this.limit
        // For example, limit 100 with 30 journals gives a diff of 70. With 120 journals the diff
        // is -20, and the range reported is 0.
        val diff = limit - journalCount
        var lastId : String? = null;
        if (pageToken == null && limit >= 0) {
            sync.syncRange(intRef.element, limit)
        } else if (diff > 0) {
            sync.syncRange(intRef.element, diff)
        } else {
            sync.syncRange(intRef.element, 0)
        }

        while (true) {
            // lastId is null on the first request and then carries the previous page's cursor,
            // while pageToken stays at the stored value for the whole loop.
            val response = api.fetchUpdates(auth, lastId, pageToken, boolean)
            if (response == null) {
                sync.reportError("JSH-B0010")
                throw SyncCancelledException("Syncing cancelled")
            }

            val nextLastId = response.lastId
            val entries = response.data?.map { it.toSyncEntry() }
            if (entries != null) {
                val key = privateKey
                var list: List<SyncApiGson.PartialEntryResponseGson?>;

                if (key != null) {
                    val list1 = ArrayList<SyncApiGson.PartialEntryResponseGson?>(entries.size)
                    for (gson in entries) {
                        var g: SyncApiGson.PartialEntryResponseGson? = gson
                        // Only entries flagged as encrypted are decrypted, and the others pass
                        // through unchanged.
                        if (gson.encrypted == true) {
                            g = decryptSyncEntry(key, gson)
                        }
                        list1.add(g)
                    }
                    list = list1
                } else {
                    list = entries
                }

                // A null entry means decryption returned nothing, which is reported as a locked
                // drive and stops the sync.
                if (list.contains(null)) {
                    sync.log("Drive is unexpectedly locked. Please enter passphrase and try again.")
                    sync.reportError("JSH-B0011")
                    throw SyncCancelledException("Syncing cancelled")
                }

                sync.log("Fetch update | Page size is " + list.size)
                val list1 = list.toMutableList()
                withContext(Dispatchers.IO) {
                    PageFetchCoroutine(list1, sync, accountId) {
                        // Each callback call increments the counter before reporting, so the first
                        // call reports 1. The cap is limit when there is no token, and otherwise
                        // diff floored at 0.
                        sync.syncRange(++intRef.element, if (pageToken == null) limit else diff.coerceAtLeast(0))
                    }.run()
                }

                // The response timestamp becomes the new stored page token. Tokens 2 to 4 are
                // written only while still blank, so they keep the first timestamp seen.
                val timestamp = response.timestamp
                if (timestamp != null) {
                    val longValue = timestamp.toLong()
                    sync.log("Fetch update | Save page token - " + longValue)
                    val accountRepository = sync.linkedAccountRepository
                    accountRepository.setPageToken(longValue.toString(), accountId)
                    if (accountRepository.getPageToken2(accountId).isBlank()) {
                        sync.log("Fetch update | Save page token 2 for first time - " + longValue)
                        accountRepository.setPageToken2(longValue.toString(), accountId)
                    }
                    if (accountRepository.getPageToken3(accountId).isBlank()) {
                        sync.log("Fetch update | Save page token 3 for first time - " + longValue)
                        accountRepository.setPageToken3(longValue.toString(), accountId)
                    }
                    if (accountRepository.getPageToken4(accountId).isBlank()) {
                        sync.log("Fetch update | Save page token 4 for first time - " + longValue)
                        accountRepository.setPageToken4(longValue.toString(), accountId)
                    }
                }

                sync.log("Fetch update | Last id is " + nextLastId)
                // Cancellation is checked after a page is saved and before the next request.
                currentCoroutineContext().ensureActive()
                // Keep paging while the server hands back a last id
                if (nextLastId == null || nextLastId.isBlank()) {
                    sync.log("Fetch update done | Save flag")
                    repository.setFirstTimeSynced(accountId)
                    return Unit
                }
                lastId = nextLastId
            } else {
                throw SyncCancelledException("Syncing cancelled")
            }
        }
    }
}
