/*
 * Wraps a downstream collector in one of two modes set by constructor: mode 0 drops a value equal
 * to the last one in the holder, and mode 1 forwards everything and records any thrown failure
 * there. The owner argument is not kept.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DistinctUntilChangedCollector private constructor(
    private val collector: FlowCollector<Any?>,
    private val state: CollectorHolder,
    private val mode: Int
) : FlowCollector<Any?> {

    constructor(owner: DistinctFlow, lastValue: CollectorHolder, downstream: FlowCollector<Any?>) : this(
        collector = downstream,
        state = lastValue,
        mode = 0
    )

    constructor(downstream: FlowCollector<Any?>, holder: CollectorHolder) : this(
        collector = downstream,
        state = holder,
        mode = 1
    )

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only passes the value on when it differs from the last one seen
                val last = state.value
                // The NULL marker means nothing has passed yet, so a first value goes through;
                // emitting 3, 3, 4 forwards 3 then 4.
                if (last === NullSymbol.NULL || last != value) {
                    state.value = value
                    collector.emit(value)
                }
            }
            else -> {
                // Keeps the failure in the holder before rethrowing it
                try {
                    collector.emit(value)
                } catch (t: Throwable) {
                    state.value = t
                    throw t
                }
            }
        }
    }
}
