package unnamed

import com.bridaren.app.mvvm.models.entity.TrashV2
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class TrashSyncCoroutine2(
	private val syncContext: SyncContext,
	private val accountId: String,
	private val service: SelfHostedSyncApiService,
	private val auth: SelfHostedSyncApiGson.Auth,
	continuation: Continuation<Any?>?
) :
	SuspendLambda(2, continuation),
	Function2<
			CoroutineScope,
			Continuation<Any?>?,
			Any?>
{

	override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>
	{
		val ref = TrashSyncCoroutine2(syncContext, accountId, service, auth, completion as Continuation<Any?>?)
		ref.receiver = value
		return ref
	}

	private var receiver: Any? = null

	override suspend fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any
	{
		return (create(
			p1, p2) as TrashSyncCoroutine2).invokeSuspend(Unit)
	}

	override suspend fun invokeSuspend(result: Any?): Any
	{
		val scope = receiver as CoroutineScope

		val idsToSync = ArrayList<String>()
		// Only trashes matching state 0 for this account are collected before any network call.
		for (trash: TrashV2 in syncContext.trashDao.getAllTrashes(accountId, 0))
		{
			idsToSync.add(trash.externalId)
		}

		val totalToSync = idsToSync.size
		var currentCount = 0
		syncContext.updateProgress(currentCount, totalToSync)

		// Sends ten ids per request; the last chunk may be shorter.
		for (list in idsToSync.chunked(10))
		{
			@Suppress("UNCHECKED_CAST")
			val synced = withContext(
				Dispatchers.IO,
				TrashChunkSyncCoroutine(service, auth, list, syncContext, null) as suspend CoroutineScope.() -> Any?) as Boolean
			// Stops the whole sync on the first failed chunk; ids of earlier chunks are already
			// removed locally, ids of this and later chunks stay.
			if (!synced)
			{
				syncContext.reportError("JSH-B0040")
				throw SyncCancelledException("Syncing cancelled")
			}

			// Update counts and progress
			for (id: String in list)
			{
				// Local entries are deleted only after their chunk synced.
				syncContext.trashDao.removeTrash(accountId, id)

				// Post-increment reports the count before this id, so the last report shows total
				// minus one.
				syncContext.updateProgress(currentCount++, totalToSync)
			}

			// Checks for cancellation between chunks, after the chunk's local removals finished.
			scope.ensureActive()
		}
		return Unit
	}
}
