/*
 * Loads the homepage on a worker dispatcher and appends the latest templates to a Compose snapshot
 * list, switching a loading flag on and off around the request. invoke copies the captured view
 * model, flag holder and list into a new instance through create and drives its invokeSuspend.
 * That first pass starts the request with withContext. If the request suspends, the resumed pass
 * continues from the result it receives.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.bridaren.app.gson.CoachGson

internal class HomepageLoader(
    private val repository: CoachViewModel,
    private val loadingState: MutableLiveData2,
    private val items: SnapshotStateList<CoachGson.PartialTemplateItem>,
    completion: Continuation4
) : SuspendLambda(2, completion), BinaryFunction {

    private var loading = false

    /**
     * The copy shares the same loadingState and items objects, so templates land in the caller's
     * list.
     */
    override fun create(value: Any?, completion: Continuation4): Continuation4 {
        val loadingState = loadingState
        val items = items
        return HomepageLoader(repository, loadingState, items, completion)
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(
            value as CoroutineScope,
            continuation as Continuation4
        ) as HomepageLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val result: Any?
        if (loading == true) {
            if (loading) {
                // A request that failed after suspending arrives here as a failure value. The flag
                // is cleared before rethrowing so that it does not stay true.
                try {
                    ResultKt.throwOnFailure(value)
                } catch (e: Throwable) {
                    loadingState.setValue(false)
                    throw e
                }
                result = value
            } else {
                CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultKt.throwOnFailure(value)
            // The loading flag is set before the request and cleared after the templates are
            // added or when the request fails.
            loadingState.setValue(true)
            loading = true
            val repository = repository
            val dispatchers = Dispatchers2.INSTANCE
            result = try {
                CoroutineBuilders.withContext(
                    WorkerDispatcher.INSTANCE,
                    HomepageRequest(repository, null),
                    this
                )
            } catch (e: Throwable) {
                loadingState.setValue(false)
                throw e
            }
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
        }
        // A null homepage, latest entry or template list adds nothing but still clears the flag
        // below. For example, a homepage whose latest entry has 3 templates grows items by 3.
        val homepage = result as CoachGson.Homepage?
        if (homepage != null) {
            val latest = homepage.getLatest()
            if (latest != null) {
                val templates = latest.templates
                if (templates != null) {
                    items.addAll(templates)
                }
            }
        }
        // Not reached when the request throws; the loading flag is then cleared where the failure
        // is caught.
        loadingState.setValue(false)
        return Unit
    }
}
