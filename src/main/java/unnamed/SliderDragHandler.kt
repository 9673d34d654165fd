/*
 * Handles a drag by resolving a value from the fling animation and velocity. It then snaps the
 * slider to its target index when a small offset fraction remains, and returns the resolved value
 * either way.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch

class SliderDragHandler(
    private val dragSource: SpringValueResolver,
    private val sliderState: LaunchController
) : DragFlingHandler {
    override suspend fun handleDrag(
        flingAnimation: FlingAnimation,
        velocity: Float
    ): Float {
        val result = (dragSource.resolveValue(flingAnimation, velocity, SliderCallback(this, flingAnimation, 5)) as Number).toFloat()
        // An offset of exactly zero, or one of size 0.001 or more, is left alone; for example,
        // 0.0005 snaps, while 0.002 does not.
        if (sliderState.offsetFraction() == 0.0f || !(abs(sliderState.offsetFraction()) < 0.001)) {
            sliderState.offsetFraction()
        } else {
            val index = sliderState.targetIndex()
            if (sliderState.interaction.isActive()) {
                val handler = sliderState.uiState.value as SliderUiState
                handler.scope.launch(block = SliderStateUpdater(sliderState, null, 2))
            }
            sliderState.setPosition(0.0f, index, false)
        }
        return result
    }

}
