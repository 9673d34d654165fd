/*
 * Runs a fling through flingState's flingBehavior and stores what it returns in one axis of an
 * offset. The time value's component on the orientation axis, passed through applyDirection, is
 * the fling input. The result passes through applyDirection again and replaces that same axis.
 */
package unnamed

// Flings with the stored value's component along the orientation axis and writes the result back into that axis of the holder.
class FlingAnimationJob(
    private val flingState: EventFlow,
    private val offsetHolder: Holder,
    private val timeMs: Long,
) {
    suspend operator fun invoke(velocityTracker: ScrollSession) {
        val flingAnimation = FlingRunner(flingState, velocityTracker)
        val animationScope = flingState.flingBehavior
        // Read before the fling so the other axis keeps its earlier value.
        val offsetBeforeFling = offsetHolder.element
        val availableTime = flingState.applyDirection(
            if (flingState.orientation == Orientation.Horizontal) {
                Durations.getX(timeMs)
            } else {
                Durations.getY(timeMs)
            }
        )

        val fling = animationScope.performFling(flingAnimation, availableTime)
        val remainingOffset = flingState.applyDirection(fling)

        offsetHolder.element = if (flingState.orientation == Orientation.Horizontal) {
            Durations.copy(offsetBeforeFling, x = remainingOffset)
        } else {
            Durations.copy(offsetBeforeFling, y = remainingOffset)
        }
    }
}
