/*
 * Scrolls a pager to item index `duration` and then by `offset` extra pixels. When the target is
 * three or more items away and outside the visible range, it first snaps near the target, leaving
 * at most about one screen of items to animate. The remaining distance is then animated from 0
 * with the given spec, and each animation step is handled by ScrollStepLambda using the shared
 * travelled holder.
 */
package unnamed

class LaunchScrollLambda(
    @JvmField val controller: LaunchController,
    @JvmField val duration: Int,
    @JvmField val offset: Float,
    @JvmField val animation: AnimationProgress
) : suspend (PagerScope) -> Unit {

    override suspend fun invoke(scope: PagerScope) {
        val controller = this.controller
        val helper = PagerScrollHelper(scope, controller, 2)
        val target = duration
        val index = controller.resolveIndex(target)
        // The resolved index is recorded before any movement takes place.
        controller.indexTracker.update(index)
        val forward = target > controller.currentIndex
        // Example: current 10 and last visible 14 give visibleCount 5.
        val visibleCount = helper.lastVisibleIndex() - controller.currentIndex + 1
        // Jump near the target first when it is far outside the visible range
        if ((forward && target > helper.lastVisibleIndex() || !forward && target < controller.currentIndex) &&
            Math.abs(target - controller.currentIndex) >= 3
        ) {
            var jumpIndex: Int
            if (forward) {
                // Forward example: target 30 and visibleCount 5 jump to 25; the jump is clamped so
                // it never goes behind the current index.
                jumpIndex = target - visibleCount
                val currentIndex = controller.currentIndex
                if (jumpIndex < currentIndex) {
                    jumpIndex = currentIndex
                }
            } else {
                // Backward example: target 2 and visibleCount 5 give candidate 7, which is at most
                // the current 10, so the jump goes to 7.
                val candidate = visibleCount + target
                jumpIndex = controller.currentIndex
                if (candidate <= jumpIndex) {
                    jumpIndex = candidate
                }
            }
            helper.snapToItem(jumpIndex)
        }
        // Measured after any snap, so only the remaining distance is animated.
        val distance = helper.distanceTo(target) + offset
        val travelled = FloatHolder()
        val step = ScrollStepLambda(travelled, helper, 17)
        CoroutineUtils.animate(0.0f, distance, animationSpec = this.animation, block = step)
    }
}
