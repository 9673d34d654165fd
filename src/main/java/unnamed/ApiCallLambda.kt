/*
 * Starts an API request as a two-step resumable body. The first pass builds the result callback
 * from the scope saved by create and hands the request block to withContext on the IO dispatcher,
 * returning the suspension marker if that suspends. A later resumption only rethrows any failure
 * and finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.bridaren.app.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [ApiCallBlock] with the activity's API service on [IoDispatcher], reporting through [ApiResultCallback].
 */
class ApiCallLambda(
    val activity: MainActivity,
    val token: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var invokeBranch = false
    var scope: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ApiCallLambda).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val j = ApiCallLambda(activity, token, completion as Continuation<Any?>)
        // The scope passed to invoke waits here until the first pass builds the callback from it,
        // and is then cleared.
        j.scope = value
        return j as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val sentinel = COROUTINE_SUSPENDED
        if (!invokeBranch) {
            result.getOrThrow()
            val api = activity.apiService
            val cb = ApiResultCallback(scope as CoroutineScope, activity)
            scope = null
            // Set before the call so that a resumption takes the finishing path instead of
            // starting a second request.
            invokeBranch = true
            if (CoroutineBuilders.withContext(
                    IoDispatcher.dispatcher,
                    ApiCallBlock(api, token, cb, null),
                    this,
                ) == sentinel
            ) {
                return sentinel
            }
            return Unit
        }
        result.getOrThrow()
        return Unit
    }
}
