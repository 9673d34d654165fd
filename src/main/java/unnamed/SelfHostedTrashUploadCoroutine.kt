/*
 * Uploads all of an account's trash entries to the self-hosted service in batches of ten and
 * reports progress through syncRange. Ids are collected first, and each batch is sent on the IO
 * dispatcher. A failed batch reports an error and throws, so that batch and later ones stay in the
 * repository. After each successful batch, its ids are removed locally one at a time.
 */
package unnamed

import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class SelfHostedTrashUploadCoroutine(
	private val syncContext: SyncContext,
	private val accountId: String,
	private val service: SelfHostedSyncApiService,
	private val auth: SelfHostedSyncApiGson.Auth,
) {
	suspend fun invoke(scope: CoroutineScope)
	{
		val idsToSync = ArrayList<String>()
		for (trash in syncContext.trashRepository.getAllTrashes(accountId, 0))
		{
			idsToSync.add(trash.externalId)
		}

		val totalToSync = idsToSync.size
		var currentCount = 0
		// Reports 0 of the total before any upload; with no trashes, this is the only report.
		syncContext.syncRange(currentCount, totalToSync)

		for (list in idsToSync.chunked(10))
		{
			val synced = withContext(Dispatchers.IO) { TrashUpload(service, auth, list, syncContext) }
			if (!synced)
			{
				syncContext.reportError("JSH-B0040")
				throw SyncCancelledException("Syncing cancelled")
			}

			// Update counts and progress
			for (id: String in list)
			{
				syncContext.trashRepository.removeTrash(accountId, id)

				// Pre-increment reports the count including this id, so the last report shows total.
				syncContext.syncRange(++currentCount, totalToSync)
			}

			// Cancellation is checked only between batches, so a batch that has finished is always
			// fully removed first.
			scope.ensureActive()
		}
	}
}
