/*
 * Pulls remote journal entries page by page, decrypts encrypted ones when a key is given, and
 * stores each page locally before moving on. DriveSyncCoroutine.run reads the saved page token and
 * first-sync flag and sets the progress total. It then loops: it requests a page with the previous
 * page's lastId, hands the entries to SavePageTask on the IO dispatcher, and saves the response
 * timestamp as the new page token. SavePageTask calls back after each stored entry, which advances
 * the shared uploadedCount. The first-sync flag is set only once a page returns a null or blank
 * lastId.
 */
package unnamed

import com.bridaren.app.mvvm.service.SyncApiGson
import kotlin.jvm.internal.Ref

import java.security.PrivateKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Fetches updated entries from the sync server page by page and stores the page tokens.
 */
class DriveSyncCoroutine(
    private val syncer: JourneySyncContext,
    private val accountId: String,
    private val maxPages: Int,
    private val driveId: String,
    private val userId: String,
    private val privateKey: PrivateKey?
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val linkedAccountRepository = syncer.linkedAccountRepository
        val syncApiService = syncer.syncApiService
        val uploadedCount = Ref.IntRef()

        // A stored token that does not parse as a number counts as no token, and then the progress
        // total is maxPages.
        var currentPageToken: Long? =
            linkedAccountRepository.getPageToken(accountId).toLongOrNull()
        val isFirstTimeSynced = linkedAccountRepository.getFirstTimeSynced(accountId)
        val journalSize = syncer.journalRepository.getJournalCount(accountId)
        // With a token, the total is the room left below maxPages, for example 100 − 40 local
        // journals = 60, or 0 when the journals already fill it.
        val remainingCount = maxPages - journalSize
        when {
            currentPageToken == null && maxPages >= 0 -> syncer.syncRange(uploadedCount.element, maxPages)
            remainingCount > 0 -> syncer.syncRange(uploadedCount.element, remainingCount)
            else -> syncer.syncRange(uploadedCount.element, 0)
        }
        // The last id of the previous page is sent along to request the following page
        var lastId: String? = null
        while (true) {
            val call = syncApiService.fetchUpdates(driveId, userId, lastId, currentPageToken, isFirstTimeSynced)
            val fetchUpdateResponse = call
            if (fetchUpdateResponse == null) {
                syncer.reportError("JCS-B0010")
                throw SyncCancelledException("Syncing cancelled")
            }

            lastId = fetchUpdateResponse.lastId
            // A page without data aborts like a missing response, but reports no error code.
            val fetchedUpdates = fetchUpdateResponse.data ?: throw SyncCancelledException("Syncing cancelled")
            // Without a private key, entries pass through unchanged, including those marked
            // encrypted.
            val decryptedUpdates = privateKey?.let { localPrivateKey ->
                fetchedUpdates.map { resp ->
                    if (resp.encrypted == true) {
                        decryptSyncEntry(localPrivateKey, resp)
                    } else {
                        resp
                    }
                }
            } ?: fetchedUpdates
            // Any null in the page, whether it came from the server or from decryption, stops the
            // sync before anything on this page is stored.
            if (decryptedUpdates.contains(null)) {
                syncer.log("Drive is unexpectedly locked. Please enter passphrase and try again.")
                syncer.reportError("JCS-B0011")
                throw SyncCancelledException("Syncing cancelled")
            }
            syncer.log("Fetch update | Page size is ${decryptedUpdates.size}")
            val pendingEntries = decryptedUpdates.toMutableList()
            // Each stored entry moves the progress on, out of the same total as above.
            val pageTask: suspend () -> Unit = {
                syncer.syncRange(++uploadedCount.element, if (currentPageToken == null) maxPages else remainingCount.coerceAtLeast(0))
            }
            // The page token below is saved only after this returns, so a failure while storing
            // leaves the previous token in place.
            withContext(Dispatchers.IO) { SavePageTask(pendingEntries, syncer, accountId, pageTask).run() }

            fetchUpdateResponse.timestamp.also { newTimeStamp ->
                if (newTimeStamp != null) {
                    val pageTokenValue = newTimeStamp.toLong()
                    syncer.log("Fetch update | Save page token - $pageTokenValue")
                    linkedAccountRepository.setPageToken(pageTokenValue.toString(), accountId)
                    // Token 1 moves forward on every page, while tokens 2–4 are written only while
                    // blank, so they keep the first timestamp ever saved.
                    if (linkedAccountRepository.getPageToken2(accountId).isBlank()) {
                        syncer.log("Fetch update | Save page token 2 for first time - $pageTokenValue")
                        linkedAccountRepository.setPageToken2(pageTokenValue.toString(), accountId)
                    }
                    if (linkedAccountRepository.getPageToken3(accountId).isBlank()) {
                        syncer.log("Fetch update | Save page token 3 for first time - $pageTokenValue")
                        linkedAccountRepository.setPageToken3(pageTokenValue.toString(), accountId)
                    }
                    if (linkedAccountRepository.getPageToken4(accountId).isBlank()) {
                        syncer.log("Fetch update | Save page token 4 for first time - $pageTokenValue")
                        linkedAccountRepository.setPageToken4(pageTokenValue.toString(), accountId)
                    }
                }
            }
            syncer.log("Fetch update | Last id is $lastId")
            // Cancellation is checked only between pages, after the page is stored and its token
            // saved.
            coroutineScope.ensureActive()
            if (lastId == null || lastId.isBlank()) {
                break
            }
        }
        syncer.log("Fetch update done | Save flag")
        // Reached only when the loop ends on the last page; every abort above throws first.
        linkedAccountRepository.setFirstTimeSynced(accountId)
    }
}

/**
 * Applies one page of remote entries to the local journals, in list order: an entry in the local
 * trash is skipped, a known one is updated unless its version is the same, a new one is inserted.
 */
class SavePageTask(
    private val entries: List<SyncApiGson.PartialEntryResponseGson?>,
    private val syncer: JourneySyncContext,
    private val accountId: String,
    private val onProgress: suspend () -> Unit,
) {
    suspend fun run() {
        val repository = syncer.journalRepository
        for (remote in entries) {
            // A null entry is skipped without calling onProgress.
            remote ?: continue
            val id = remote.id
            // An entry without an id is never looked up, so it is always inserted as new.
            val local = if (id != null) repository.getJournalByExternalId(accountId, id) else null
            // The trash check comes before the version check, so a trashed entry is never
            // re-inserted. It still reaches onProgress below.
            if (id != null && syncer.trashRepository.getTrashByExternalId(accountId, id) != null) {
                syncer.log("Fetch update | Update external id is $id. Found in trash, skipping...")
            } else if (local != null) {
                syncer.log("Fetch update | Update external id is $id, v${local.version} vs v${remote.version}")
                if (local.version == remote.version) {
                    syncer.log("Fetch update | Same version in $id, skipping...")
                    // An unchanged entry leaves through continue, so it does not advance progress.
                    continue
                }
                repository.updateJournalFromRemote(accountId, local, remote)
            } else {
                syncer.log("Fetch update | Insert external id is $id")
                repository.insertJournalFromRemote(accountId, remote)
            }
            onProgress()
        }
    }
}
