/*
 * Increments a shared counter and asks a SyncContext to load a range, taking the count from limit,
 * from offset or from the size of items. The first pass picks the branch, records it in state and
 * calls loadRange with this continuation. A resumed pass uses state to finish the same branch.
 * Only the items-size branch then wraps the counter back into the range 0 to items.size - 1.
 */
package unnamed

internal class RangeLoadContinuation(
    private val lookupKey: Long?,
    private val limit: Int,
    private val source: SyncContext,
    private val text: String,
    private val counter: IntCounter,
    private val offset: Int,
    private val items: List<Float>,
    completion: Continuation4
) : SuspendLambda(2, completion), BinaryFunction {

    private var state = 0x00.toByte()

    override fun create(value: Any?, completion: Continuation4): Continuation4 {
        val offset = offset
        val items = items
        return RangeLoadContinuation(
            lookupKey, limit, source, text, counter,
            offset,
            items,
            completion
        )
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as CoroutineScope, continuation as Continuation4) as RangeLoadContinuation).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(value: Any?): Any? {
        val items = items
        val counter = counter
        when (state) {
            0x00.toByte() -> {
                ResultKt.throwOnFailure(value)
                val lookupKey = lookupKey
                val source = source
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val limit = limit
                // limit is used only when there is no lookup key and limit is not negative.
                // Otherwise offset is used if it is positive, and the item count is the last
                // choice.
                if (lookupKey == null && limit >= 0) {
                    val i = (counter.value + 1).also { counter.value = it }
                    state = 0x01
                    val result = source.loadRange(i, limit, this)
                    if (result == suspended) {
                        return suspended
                    }
                } else {
                    val offset = offset
                    if (offset > 0) {
                        val i = (counter.value + 1).also { counter.value = it }
                        state = 0x02
                        val result = source.loadRange(i, offset, this)
                        if (result == suspended) {
                            return suspended
                        }
                    } else {
                        // Example: a counter of 4 and 5 items give i = 5 and loadRange(5, 5), then
                        // counter = 5 % 5 = 0. items must be non-empty for the remainder.
                        val i = (counter.value + 1).also { counter.value = it }
                        val size = items.size
                        state = 0x03
                        val result = source.loadRange(i, size, this)
                        if (result == suspended) {
                            return suspended
                        }
                        counter.value = counter.value % items.size
                    }
                }
            }
            0x01.toByte() -> {
                ResultKt.throwOnFailure(value)
            }
            else -> {
                if (state == 0x02.toByte()) {
                    ResultKt.throwOnFailure(value)
                } else {
                    // State 3 repeats the wrap done on the non-suspended path, so the counter ends
                    // the same whether or not loadRange suspended.
                    if (state == 0x03.toByte()) {
                        ResultKt.throwOnFailure(value)
                        counter.value = counter.value % items.size
                    } else {
                        CacheUpdater.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
        return Unit
    }
}
