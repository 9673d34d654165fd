/*
 * Wraps the config's current offset in an OffsetValue and passes it, with the target adapter, to
 * the stored suspend action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimedActionCoroutine(
    private val action: suspend (RecyclerAdapter, OffsetValue) -> Unit,
    private val target: RecyclerAdapter,
    private val config: OffsetConfig,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val now = config.offset
        val input = OffsetValue(now)
        action.invoke(target, input)
    }
}
