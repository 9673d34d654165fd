/*
 * Runs one of three FlowState loops picked by caseIndex, each casting target to a different type:
 * delegating to FlowHelper.collectState, storing the first change's x coordinate, or passing the
 * negation of isLoaded to a callback. The last two loops never return.
 */
package unnamed

class FlowStateCollector(
    private val target: Any?,
    private val caseIndex: Byte
) {
    /**
     * Every index other than 0 and 1 falls through to the load-state loop.
     */
    suspend fun FlowState.collect(): Any? = when (caseIndex.toInt()) {
        0 -> collectPhase()
        1 -> collectValues()
        else -> collectLoadState()
    }

    suspend fun FlowState.collectPhase(): Any? {
        return FlowHelper.collectState(this, target as InputSource2)
    }

    suspend fun FlowState.collectValues(): Nothing {
        while (true) {
            val ns = next(InputSource2.Initial) as InputEvent
            val co2 = target as MutableStateHolder
            // Events of type 5, or events with no changes, set the value to null.
            val f: Float? = if (ns.type != 5) {
                val us = ns.changes.firstOrNull() as MutableFlow?
                if (us != null) {
                    // The x coordinate is stored in the upper 32 bits of the packed position
                    val raw = (us.position shr 32).toInt()
                    Float.fromBits(raw)
                } else null
            } else null
            co2.value = f
        }
    }

    suspend fun FlowState.collectLoadState(): Nothing {
        while (true) {
            val ns = next(InputSource2.Initial) as InputEvent
            (target as (Boolean) -> Unit)(!LoadStateUtils.isLoaded(ns))
        }
    }
}
