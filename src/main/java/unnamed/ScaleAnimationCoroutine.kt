/*
 * Animates one of the state's two float animations to target, the primary one for mode 0, and does
 * nothing when that animation is null.
 */
package unnamed

class ScaleAnimationCoroutine(
    private val state: ScaleAnimationState,
    private val target: Float,
    private val mode: Byte
) {
    suspend operator fun invoke() {
        val animatable: FloatAnimation? = if (mode == 0.toByte()) state.primaryAnimation else state.secondaryAnimation
        animatable ?: return
        val begin = if (state.useFallbackSpec) MotionSpecs.fallback else state.animationSpec
        animatable.animateTo(target, begin)
    }
}
