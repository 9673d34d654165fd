package unnamed

import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncApiService
import java.security.PrivateKey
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
) : SuspendLambda() {
    suspend fun invokeSuspend(): Any? {
        val sync = syncContext
        var repository: LinkedAccountRepository = sync.linkedAccountRepository
        val intRef = IntRef()
        val long = repository.getPageToken(accountId)
        var pageToken = long.toLongOrNull()
        val boolean = repository.getFirstTimeSynced(accountId)
        val journalCount = sync.journalRepository.getJournalCount(accountId)
        val limit = this.limit
        val diff = limit - journalCount
        var lastId : String? = null;
        // A missing or non-numeric page token means a first sync: progress is sized to the full
        // limit. Otherwise only the gap counts, e.g. limit 100 with 40 journals gives 60; a
        // negative gap gives 0.
        if (pageToken == null && limit >= 0) {
            sync.updateProgress(intRef.element, limit)
        } else if (diff > 0) {
            sync.updateProgress(intRef.element, diff)
        } else {
            sync.updateProgress(intRef.element, 0)
        }

        while (true) {
            val response = api.fetchUpdates(auth, lastId, pageToken, boolean)
            if (response == null) {
                sync.reportError("JSH-B0010")
                throw SyncCancelledException("Syncing cancelled")
            }

            val nextLastId = response.lastId
            val entries = response.data
            if (entries != null) {
                val key = privateKey
                var list: List<SelfHostedSyncApiGson.PartialEntryResponseGson?>;

                if (key != null) {
                    val list1 = ArrayList<SelfHostedSyncApiGson.PartialEntryResponseGson?>(entries.size)
                    for (gson in entries) {
                        var g: SelfHostedSyncApiGson.PartialEntryResponseGson? = gson
                        // Only entries flagged encrypted are decrypted; a null result stays in the
                        // list and aborts the sync below.
                        if (g.encrypted == true) {
                            g = decryptEntry(key, g)
                        }
                        list1.add(g)
                    }
                    list = list1
                } else {
                    list = entries
                }

                // A null entry means decryption failed, so the whole page is refused rather than
                // saved in part.
                if (list.contains(null)) {
                    sync.log("Drive is unexpectedly locked. Please enter passphrase and try again.")
                    sync.reportError("JSH-B0011")
                    throw SyncCancelledException("Syncing cancelled")
                }

                sync.log("Fetch update | Page size is " + list.size)
                val list1 = list.toMutableList()
                // The page is stored on the IO dispatcher and saving finishes before the page
                // token moves forward, so a failed save leaves the old token in place.
                withContext(Dispatchers.IO, PageFetchCoroutine(list1, sync, accountId, PageTask(pageToken, limit, sync, accountId, intRef, diff, list, 1.toByte()), null))

                val timestamp = response.timestamp
                if (timestamp != null) {
                    val longValue = timestamp.toLong()
                    sync.log("Fetch update | Save page token - " + longValue)
                    val accountRepository = sync.linkedAccountRepository
                    accountRepository.setPageToken(longValue.toString(), accountId)
                    // Tokens 2 to 4 are set only when blank, so they keep the first timestamp seen
                    // while token 1 follows each page.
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
                // Checked after the token is saved, so a cancel between pages keeps the progress
                // already stored.
                currentCoroutineContext().ensureActive()
                // Keep paging while the server hands back a last id
                if (nextLastId == null || nextLastId.isBlank()) {
                    sync.log("Fetch update done | Save flag")
                    repository.setFirstTimeSynced(accountId)
                    return Unit
                }
                lastId = nextLastId
            } else {
                // A response without a data list stops the sync, even if it carries a last id.
                throw SyncCancelledException("Syncing cancelled")
            }
        }
    }
}
