/*
 * Turns a drag into a rotation: rotateToTouch adds the drag delta to the shared RotateState,
 * derives a target angle around the center and animates the tracker there, while updateRotation
 * animates toward the raw touch point. Both read x from the high 32 bits and y from the low 32
 * bits of a packed Long.
 */
package unnamed

import kotlin.math.atan2

class DragRotateHandler(
    private val state: RotateState,
    private val touch: OffsetValue,
) {

    suspend fun rotateToTouch() {

        // The touch value is a delta here: it is added to the running offset rather than replacing
        // it.
        state.offsetX += Float.fromBits((touch.packedValue shr 32).toInt())
        state.offsetY += Float.fromBits((touch.packedValue and 0xffffffffL).toInt())

        val tracker = state.tracker
        val center = state.centerState.value.packedValue

        val dx = state.offsetY - (center and 0xffffffffL).toInt()
        val dy = state.offsetX - (center shr 32).toInt()

        // shift by a quarter turn and wrap into [0, 2π)
        val rawAngle = atan2(dx, dy) - 1.5707964f
        // Example: an atan2 of π/2 gives 0, while an atan2 of 0 gives −π/2, which wraps to about
        // 4.712.
        val angle = if (rawAngle < 0.0f) rawAngle + 6.2831855f else rawAngle

        // The busy flag is cleared, then the animation is queued under the tracker's mutex with
        // user-input priority.
        tracker.busyFlag.value = false
        ScopeBuilders.runScoped(
            PriorityMutateBlock(
                InputPriority.UserInput,
                tracker.mutex,
                AnimateRotation(
                    tracker,
                    angle,
                    false,
                    state.springConfig,
                    null,
                ),
                null,
                2.toByte(),
            ),
        )

        RotationHelper.updateAngle(
            state.tracker,
            state.offsetX,
            state.offsetY,
            state.pivot(),
            state.centerState.value.packedValue,
        )
    }

    suspend fun updateRotation() {
        RotationHelper.animateToTouch(
            state.tracker,
            Float.fromBits((touch.packedValue shr 32).toInt()),
            Float.fromBits((touch.packedValue and 0xffffffffL).toInt()),
            state.pivot(),
            state.isReversed,
            state.centerState.value.packedValue,
            state.springConfig,
        )
    }

}
