package unnamed

import java.security.PrivateKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Fetches updated entries from the sync server page by page and stores the page tokens.
 */
class DriveSyncCoroutine(
    private val syncer: SyncContext2,
    private val accountId: String,
    private val maxPages: Int,
    private val driveId: String,
    private val userId: String,
    private val privateKey: PrivateKey?
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val linkedAccountRepository = syncer.linkedAccountRepository
        val syncApiService = syncer.syncApiService
        val uploadedCount = IntCounter()

        // A missing or non-numeric stored token becomes null, which both requests updates from the
        // start and selects the full maxPages range below.
        var currentPageToken: Long? =
            linkedAccountRepository.getPageToken(accountId).toLongOrNull()
        val isFirstTimeSynced = linkedAccountRepository.getFirstTimeSynced(accountId)
        val journalSize = syncer.journalRepository.getJournalCount(accountId)
        // Example: maxPages 100 with 40 journal entries leaves 60; a negative result falls through
        // to a range of 0.
        val remainingCount = maxPages - journalSize
        when {
            currentPageToken == null && maxPages >= 0 -> syncer.syncRange(uploadedCount.value, maxPages)
            remainingCount > 0 -> syncer.syncRange(uploadedCount.value, remainingCount)
            else -> syncer.syncRange(uploadedCount.value, 0)
        }
        // The last id of the previous page is sent along to request the following page
        var lastId: String? = null
        while (true) {
            val call = syncApiService.fetchUpdates(driveId, userId, lastId, currentPageToken, isFirstTimeSynced)
            val fetchUpdateResponse = call
            if (fetchUpdateResponse == null) {
                syncer.reportError("JCS-B0010")
                throw SyncAbortException("Syncing cancelled")
            }

            lastId = fetchUpdateResponse.lastId
            val fetchedUpdates = fetchUpdateResponse.data ?: throw SyncAbortException("Syncing cancelled")
            // Without a private key, entries are passed through as fetched, encrypted ones
            // included.
            val decryptedUpdates = privateKey?.let { localPrivateKey ->
                fetchedUpdates.map { resp ->
                    if (resp.encrypted == true) {
                        decryptSyncEntry(localPrivateKey, resp)
                    } else {
                        resp
                    }
                }
            } ?: fetchedUpdates
            // A null entry means an encrypted entry could not be decrypted with the key; the whole
            // sync aborts before anything from this page is stored.
            if (decryptedUpdates.contains(null)) {
                syncer.log("Drive is unexpectedly locked. Please enter passphrase and try again.")
                syncer.reportError("JCS-B0011")
                throw SyncAbortException("Syncing cancelled")
            }
            syncer.log("Fetch update | Page size is ${decryptedUpdates.size}")
            val pendingEntries = decryptedUpdates.toMutableList()
            val pageTask = PageTask(
                currentPageToken = currentPageToken,
                maxPages = maxPages,
                syncer = syncer,
                accountId = accountId,
                uploadedCount = uploadedCount,
                pendingUploadCount = remainingCount,
                remoteEntries = decryptedUpdates
            )
            withContext(Dispatchers.IO, SavePageTask(pendingEntries, syncer, accountId, pageTask))

            // The page token is saved only after the page has been stored, so a crash mid-page
            // refetches that page rather than skipping it; a response without a timestamp leaves
            // the stored token unchanged.
            fetchUpdateResponse.timestamp.also { newTimeStamp ->
                if (newTimeStamp != null) {
                    val pageTokenValue = newTimeStamp.toLong()
                    syncer.log("Fetch update | Save page token - $pageTokenValue")
                    linkedAccountRepository.setPageToken(pageTokenValue.toString(), accountId)
                    // Tokens 2 to 4 are written only while blank, so they keep the first timestamp
                    // ever seen, while token 1 follows every page.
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
            // Cancellation is checked once per page, after its token is saved.
            coroutineScope.ensureActive()
            // A blank or missing last id marks the final page; any other value requests the next
            // one.
            if (lastId == null || lastId.isBlank()) {
                break
            }
        }
        syncer.log("Fetch update done | Save flag")
        // The first-time flag is set only after every page completed without an abort.
        linkedAccountRepository.setFirstTimeSynced(accountId)
    }
}
