/*
 * Handles one animation step chosen by type. Type 0 snaps the target to the value inside its own
 * coroutine scope. Type 1 resets the target, stores the value as the new target in both the target
 * and buttonState, and waits for the move to settle only when the value matched neither the
 * current nor the previous target. Any other type hands the value to the drag controller and
 * applies the swipe end whenever the drag state changes.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun animationStep(
    type: Byte,
    target: ChoreographerTarget,
    value: Any?,
    buttonState: ButtonState,
    threshold: DragController,
    onSwipeEnd: ParamFunction4
) {
    when (type.toInt()) {
        0 -> {
            coroutineScope {
                snapToTarget(target, value, buttonState)
            }
        }
        1 -> {
            target.resetAnimation()

            val previousTarget = target.targetValue
            target.frameTimeNanos = Long.MIN_VALUE
            target.setOffset(0.0f)

            // The code is -4 when the value equals the current value, -5 when it equals the
            // previous target, and -3 otherwise.
            var animationOrientation = if (value == target.currentValue.value) {
                -4.0f
            } else if (value == previousTarget.value) {
                -5.0f
            } else {
                -3.0f
            }

            val finalTarget = value

            buttonState.setTarget(finalTarget)
            buttonState.setElapsed(0L)

            // This write comes after the comparison above, so that the comparison still sees the
            // old target.
            previousTarget.value = finalTarget
            target.setOffset(0.0f)

            target.onTargetChanged(finalTarget)

            buttonState.setDirection(animationOrientation)

            // Neither the current nor the previous target matched, so wait for the move to finish
            if (animationOrientation == -3.0f) {
                target.awaitSettle()
            }

            // buttonState is finished in every type-1 path, after the settle wait when one
            // happens.
            buttonState.finish()
        }
        else -> {
            threshold.setPendingTarget(value)

            awaitChanges({ readDragState(threshold) }) {
                applySwipeEnd(onSwipeEnd, threshold)
            }
        }
    }
}
