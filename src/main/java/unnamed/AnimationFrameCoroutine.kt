/*
 * Animates a value from the controller's offset toward the target that the Animator computes for
 * the spec, passing a RangeValueCallback tagged 0 as the update callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

public suspend fun ValueScope.AnimationFrameCoroutine(
    baseValue: Animator,
    animationSpec: Any?,
    context: AnimationController,
    duration: Float
) {
    val targetValue = baseValue.valueFor(animationSpec)
    // A NaN target returns early, before the offset or settings are read.
    if (targetValue.isNaN()) return

    // Start value, shared with the listener; a NaN offset starts at zero.
    val currentValue = Ref.FloatRef()
    val startValue = if (context.offset.floatValue().isNaN()) 0f else context.offset.floatValue()
    currentValue.element = startValue

    // The cast throws ClassCastException when settings.value is not a DataHolder3.
    val transitionSpec = (context.settings.value as DataHolder3).spec
    val updateCallback = RangeValueCallback(this, currentValue, 0.toByte())
    animateValue(startValue, targetValue, duration, transitionSpec, updateCallback)
}
