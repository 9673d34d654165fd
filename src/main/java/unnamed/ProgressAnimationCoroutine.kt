/*
 * Animates progress from the controller's offset toward the target that the Animator derives from
 * the progress state, using the given DelegateInterceptor as the spec and a RangeValueCallback
 * tagged 1.
 */
package unnamed

import kotlin.jvm.internal.Ref

public suspend fun ValueScope.ProgressAnimationCoroutine(
    baseValue: ProgressState,
    animationSpec: Animator,
    context: DataHolder3,
    duration: Float,
    callback: DelegateInterceptor
) {
    val targetProgress = animationSpec.valueFor(baseValue)
    if (targetProgress.isNaN()) return

    // Start value, shared with the listener; a NaN offset starts at zero.
    val currentProgress = Ref.FloatRef()
    currentProgress.element = if (context.controller.offset.floatValue().isNaN()) 0f else context.controller.offset.floatValue()

    val progressCallback = RangeValueCallback(this, currentProgress, 1.toByte())
    // The start argument is read back from the shared holder, so it equals the zero-or-offset
    // value set above.
    animateValue(currentProgress.element, targetProgress, duration, callback, progressCallback)
}
