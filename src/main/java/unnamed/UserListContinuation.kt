/*
 * Applies a list of users through a BillingConnectionTask and then reloads the billing processor's
 * state, as a two-step coroutine body. state tracks the step: 0 calls applyUsers, 1 means that
 * call resumed and moves on to reloadState, and 2 means reloadState resumed and the body is done.
 * The two index values run identical code; create keeps index 0 and turns every other index into
 * 1.
 */
package unnamed

internal class UserListContinuation(
    private val loader: BillingConnectionTask,
    private val users: List<String>,
    completion: Continuation4,
    private val index: Byte
) : SuspendLambda(2, completion), BinaryFunction {

    private var state = 0x00.toByte()

    override fun create(value: Any?, completion: Continuation4): Continuation4 {
        val users = users
        val loader = loader
        return when (index) {
            0x00.toByte() -> UserListContinuation(loader, users, completion, 0)
            else -> UserListContinuation(loader, users, completion, 1)
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val scope = value as CoroutineScope
        val completion = continuation as Continuation4


        return when (index) {
            0x00.toByte() -> (create(scope, completion) as UserListContinuation).invokeSuspend(Unit)
            else -> (create(scope, completion) as UserListContinuation).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val users = users
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val loader = loader
        // Read again on every pass, including resumptions, so reloadState uses whatever
        // loader.processor holds at that point.
        val processor = loader.processor as BillingProcessor
        when (index) {
            0x00.toByte() -> {
                when (state) {
                    0x00.toByte() -> {
                        ResultKt.throwOnFailure(value)
                        // The flag passed to applyUsers is true when the processor currently has
                        // no user.
                        val noUser = processor.getUser_2() == null
                        // state is advanced before the call, so a resume after suspension skips
                        // applyUsers and continues with the reload.
                        state = 0x01
                        val result = loader.applyUsers(users, noUser, this)
                        if (result == suspended) {
                            return suspended
                        }
                    }
                    0x01.toByte() -> {
                        ResultKt.throwOnFailure(value)
                    }
                    0x02.toByte() -> {
                        ResultKt.throwOnFailure(value)
                        // Resumption after reloadState: nothing follows, so the body finishes.
                        return Unit
                    }
                    else -> {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after applyUsers finished, either at once from state 0 or on resumption
                // in state 1. The state is advanced before reloadState for the same reason as
                // before applyUsers.
                state = 0x02
                val result = processor.reloadState(this)
                if (result == suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                when (state) {
                    0x00.toByte() -> {
                        ResultKt.throwOnFailure(value)
                        val noUser = processor.getUser_2() == null
                        state = 0x01
                        val result = loader.applyUsers(users, noUser, this)
                        if (result == suspended) {
                            return suspended
                        }
                    }
                    0x01.toByte() -> {
                        ResultKt.throwOnFailure(value)
                    }
                    0x02.toByte() -> {
                        ResultKt.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                state = 0x02
                val result = processor.reloadState(this)
                if (result == suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
