/*
 * Snaps a clock hand angle to the nearest hour or minute step, stores that step angle and the
 * derived hour or minute in the dial state, and then animates or snaps the displayed hand angle.
 * The animated path returns animateTo's result.
 */
package unnamed

class ClockHandAnimator(
    val state: ClockDialState,
    val angle: Float,
    val animate: Boolean,
    val animationSpec: AnimationProgress
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val timeState = state.timeState
        // Rounds the angle to the nearest hour or minute step and stores the selected value
        if (timeState.selectionMode() == 0) {
            // The added offset includes half a step, so truncating the quotient rounds to the
            // nearest step. For example, angle 0.1 gives (0.1 + 1.8326) / 0.5236 ≈ 3.69, which is
            // index 3 and a stored angle of about 1.5708.
            state.hourAngle = ((angle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 * 0.5235988f
            timeState.setHour(
                ((state.hourAngle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 +
                    if (ClockDials.isAfternoon(state)) 12 else 0
            )
        } else {
            state.minuteAngle = ((angle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60 * 0.10471976f
            timeState.setMinute(((state.minuteAngle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60)
        }
        if (animate) {
            val target = angle + 1.5707964f
            val normalized = state.normalizeTarget(if (target < 0.0f) target + 6.2831855f else target)
            return state.currentAngle.animateTo(normalized, animationSpec)
        }
        val target = angle + 1.5707964f
        state.currentAngle.snapTo(if (target < 0.0f) target + 6.2831855f else target)
        return Unit
    }
}
