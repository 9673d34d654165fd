/*
 * Moves a value toward a target in a loop. Each pass either takes one fixed step of maxStep toward
 * the target and then tweens the rest of the way, or, when animation is skipped or the gap is
 * smaller than maxStep, dispatches the whole remaining gap at once. The shared BoolRef
 * shouldContinue decides whether another pass runs. StepCallback can set it during animateTo, and
 * DecayCalculator.checkContinue can set it afterwards.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

// Moves the animated value toward the target in steps of at most maxStep and checks after each step whether to go on.
class AnimateToValueSession(
    private val target: FloatValue,
    private val valueState: JournalRef,
    private val velocityState: JournalRef,
    private val maxStep: Float,
    private val animator: DecayCalculator,
    private val availableTime: Float,
    private val remainingSeconds: EventFlow,
) {
    suspend operator fun invoke(initialVelocity: ScrollSession) {
        val shouldContinue = BoolRef()
        shouldContinue.element = true
        var currentVelocity = initialVelocity

        while (shouldContinue.element) {
            // Cleared at the start of each pass, so the loop repeats only if something sets it
            // true again during this pass.
            shouldContinue.element = false
            val remainingDistance = target.element - (valueState.element as AnimationValueState).state.value

            // Example: target 10, value 3, maxStep 2 gives a remaining distance of 7, which is at
            // least 2, so this branch is taken.
            if (!(velocityState.element as MotionInfo).skipAnimation && abs(remainingDistance) >= maxStep) {
                // The sign keeps the direction: a distance of 7 gives a step of +2, and -7 gives
                // -2.
                val step = remainingDistance.sign * maxStep

                animator.dispatchDelta(currentVelocity, step)

                // The state is replaced with a copy holding the stepped value, not changed in
                // place.
                valueState.element = ContextUtil.copyWithValue(
                    valueState.element as AnimationValueState,
                    (valueState.element as AnimationValueState).state.value + step,
                )

                // Duration example: a distance of 5 left after the step with availableTime 0.1
                // gives 50 ms; a distance of 20 gives 200, cut to 100.
                var animState = valueState.element as AnimationValueState
                // Animation length is capped at 100 ms.
                val elapsedMillis = CoroutineUtils.roundToInt(
                    abs(target.element - (animState.state.value as Number).toFloat()) / availableTime,
                ).coerceAtMost(100)

                animState = valueState.element as AnimationValueState

                val targetValue = target.element
                val startValue = FloatValue()
                startValue.element = (animState.state.value as Number).toFloat()

                Preconditions2.animateTo(
                    animState,
                    targetValue,
                    AlarmUtils.tween(elapsedMillis, easing = GiftColors.GIFT_ICON_STYLE),
                    true,
                    ContentLambda4(
                        startValue,
                        animator,
                        currentVelocity,
                        StepCallback(animator, velocityState, target, remainingSeconds, shouldContinue),
                    ),
                )

                // checkContinue runs only if the callback did not already ask for another pass.
                // Its wait is 50 minus the tween length, so a 30 ms tween leaves 20.
                if (!shouldContinue.element) {
                    shouldContinue.element = DecayCalculator.checkContinue(
                        animator,
                        velocityState,
                        target,
                        remainingSeconds,
                        valueState,
                        50L - elapsedMillis,
                    )
                }
            } else {
                // The whole gap is dispatched in one call, and valueState is not updated on this
                // path.
                animator.dispatchDelta(currentVelocity, remainingDistance)
                shouldContinue.element = DecayCalculator.checkContinue(
                    animator,
                    velocityState,
                    target,
                    remainingSeconds,
                    valueState,
                    50L,
                )
            }
        }
    }
}
