/*
 * Runs a fling with nested-scroll dispatch around it and returns the starting velocity minus
 * whatever remains after the parent's post-fling pass.
 */
package unnamed

class DecayCoroutine(private val scrollState: EventFlow) : suspend (Durations) -> Durations {
    override suspend fun invoke(initial: Durations): Durations {
        val velocity = initial
        val dispatchPreFling = scrollState.parentLayout.dispatchPreFling(velocity)
        // Only the velocity the parent did not take before the fling is passed on to fling.
        val delta = velocity - dispatchPreFling
        val decayed = scrollState.fling(delta)
        val leftOver = delta - decayed
        val dispatchPostFling = scrollState.parentLayout.dispatchPostFling(leftOver, decayed)
        val remaining = decayed - dispatchPostFling

        return velocity - remaining
    }
}
