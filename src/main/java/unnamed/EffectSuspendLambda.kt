/*
 * Coroutine body that, depending on kind, animates an indicator node's color or width toward the
 * value for its current enabled, error and focus state, or refreshes the indicator.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs one of four coroutine bodies of the indicator node, chosen by kind.
internal class EffectSuspendLambda(
    private val owner: IndicatorNode,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // Without a color animator there is nothing to animate, so kind 0 does nothing.
                val colorAnimator = owner.colorAnimator ?: return
                val colors = owner.colors ?: defaultIndicatorColors(
                    owner.currentValueOf(LocalColorScheme),
                    owner.currentValueOf(LocalIndicatorStyle),
                )
                val color = colors.indicatorColor(owner.enabled, owner.isError, owner.focused)
                // When the node is disabled, the instant spec makes the change jump to the target
                // instead of easing.
                val spec = if (owner.enabled) {
                    motionSpec(owner.currentValueOf(LocalMotionScheme), MotionToken.FastEffects)
                } else {
                    instantSpec()
                }
                colorAnimator.animateTo(color, spec)
            }
            1 -> {
                // The focused thickness applies only when focused and enabled; a focused but
                // disabled node keeps the unfocused width.
                val width = if (owner.focused && owner.enabled) owner.focusedThickness else owner.unfocusedThickness
                val spec = if (owner.enabled) {
                    motionSpec(owner.currentValueOf(LocalMotionScheme), MotionToken.FastSpatial)
                } else {
                    instantSpec()
                }
                owner.widthAnimator.animateTo(width, spec)
            }
            // Kind 2 and any unknown kind both just refresh.
            2 -> owner.refreshIndicator()
            else -> owner.refreshIndicator()
        }
    }
}
