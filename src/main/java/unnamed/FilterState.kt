/*
 * Picks one of four Float values by the kind of the latest FilterSource and moves stateHolder to
 * it as a DpValue. applyState animates from the previously applied source, while refresh
 * re-targets the stored currentState, for example after its fields change.
 */
package unnamed

class FilterState(
    var d0: Float,
    var d1: Float,
    var d2: Float,
    var zVal: Float
) {
    val stateHolder = Animatable(DpValue(d0), Converters.DP, null, 12)
    var currentState: FilterSource? = null
    var pendingState: FilterSource? = null

    // Unknown or missing sources fall back to the default value.
    private fun targetValue(wrapper: FilterSource?): Float = when(wrapper) {
        is PressFilterSource -> d1
        is HoverFilterSource -> d2
        is FocusFilterSource -> zVal
        else -> d0
    }

    suspend fun applyState(wrapper: FilterSource) {
        val target = targetValue(wrapper)
        this.currentState = wrapper
        try {
            val curVal = stateHolder.e_2.value as DpValue
            if (curVal != DpValue(target)) {
                animateFilterTo(stateHolder, DpValue(target), pendingState, wrapper)
            }
        } finally {
            // Runs even if the animation is cancelled, so the next applyState passes this source
            // as the previous one.
            this.pendingState = wrapper
        }
    }

    suspend fun refresh() {
        val target = targetValue(currentState)
        val curVal = stateHolder.e_2.value as DpValue
        if (curVal != DpValue(target)) {
            try {
                stateHolder.e(DpValue(target))
            } finally {
                this.pendingState = currentState
            }
        }
    }
}
