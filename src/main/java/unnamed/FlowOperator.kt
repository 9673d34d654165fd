/*
 * Adapts several kinds of source into one Flow, with the kind byte choosing how the source is cast
 * and collected. Kinds 0 to 2 wrap the downstream collector in Converters2 with tags 2, 3 and 4.
 * Kind 3 runs the source as a suspend block on a scope collector, kind 4 collects through a
 * TaggedCollector that shares a fresh CollectState, and any other kind treats the source as an
 * array of flows handed to EmailPasswordUpdater.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowOperator(
    private val source: Any,
    private val kind: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> (source as CollectableSource).collect(Converters2(collector, 2))
            1 -> (source as Flow<Any?>).collect(Converters2(collector, 3))
            2 -> (source as FlowValue).collect(Converters2(collector, 4))
            3 -> {
                // The block runs against a collector bound to the current context, which is always released afterwards.
                val collectorScope = ScopeHolder(collector, coroutineContext)
                try {
                    (source as (suspend FlowCollector<Any?>.() -> Unit)).invoke(collectorScope)
                } finally {
                    collectorScope.releaseIntercepted()
                }
            }
            4 -> {
                val state = CollectState()
                val transform = source as AbstractRingCounter
                transform.collect(TaggedCollector(state, collector, 11))
            }
            else -> {
                // A source of the wrong type for its kind fails here with a ClassCastException
                // when collection starts.
                val flows = source as Array<Flow<*>>
                val arrayGetter = Converters3(flows, 13)
                val mapFn = Converters4(3, null)
                val p = EmailPasswordUpdater(flows, arrayGetter, mapFn, collector, null)
                // The combining work starts undispatched on a frame that shares the caller's
                // continuation and context, so collect returns only once that work finishes.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val cf = ContinuationFrame(continuation, continuation.context)
                    AsyncOperations.startUndispatched(cf, true, cf, p)
                }
            }
        }
    }
}
