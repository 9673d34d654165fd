/*
 * Uploads a user's trashes on the IO dispatcher batch by batch, deleting each local record after
 * its batch succeeds and reporting processed out of total. A failed batch reports an error code
 * and throws SyncCancelledException, so later batches stay unsent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class TrashSyncJob(
    private val syncJob: JourneySyncContext,
    private val userId: String,
    private val folderId: String,
    private val accountId: String
) {

    suspend fun invoke(scope: CoroutineScope) {
        val trashIds = syncJob.trashRepository.getAllTrashes(userId, 0).map { it.externalId }
        val total = trashIds.size
        var processed = 0
        // Progress starts at 0 of total; 25 trashes run as batches of 10, 10 and 5.
        syncJob.syncRange(processed, total)

        // Trashes are synced in batches of ten
        for (batch in trashIds.chunked(10)) {
            val synced = withContext(Dispatchers.IO) {
                UploadTrashesCoroutine(syncJob, folderId, accountId, batch)()
            }
            if (!synced) {
                syncJob.reportError("JCS-B0040")
                throw SyncCancelledException("Syncing cancelled")
            }
            for (trashId in batch) {
                syncJob.trashRepository.removeTrash(userId, trashId)
                // Pre-increment reports the count including this item, so the last report is
                // total.
                syncJob.syncRange(++processed, total)
            }
            // Cancellation is checked only between batches.
            scope.ensureActive()
        }
    }
}
