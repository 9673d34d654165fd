/*
 * Applies a decay animation to a value whose magnitude is above 1 and returns the remaining
 * amount, which the animation callback shares through a FloatValue holder.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

suspend fun floatAnimationCoroutine(targetValue: Float, animationState: DecayFlingBehavior, scopeRef: FlingScope): Float {
    // NaN also returns here unchanged
    if (!(abs(targetValue) > 1.0f)) {
        return targetValue
    }
    val remaining = FloatValue()
    remaining.value = targetValue
    val lastValue = FloatValue()
    val animState = ContextUtils.animationStateOf(0.0f, targetValue, 28)
    try {
        Preconditions2.animate(
            animState,
            animationState.decaySpec,
            false,
            SwitchLambda3(lastValue, scopeRef, remaining, animationState)
        )
    } catch (e: CancellationException) {
        // After cancellation, the animation's current value becomes the result.
        remaining.value = animState.currentValue() as Float
    }
    return remaining.value
}
