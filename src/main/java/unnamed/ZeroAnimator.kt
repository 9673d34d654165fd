/*
 * Drives a float value toward zero frame by frame, running the per-frame step until its magnitude
 * drops below 0.01 and then one last frame if it is not exactly zero. The animating flag rejects a
 * second call while one is running. The finally block resets lastTime, state and animating even
 * when the coroutine is cancelled.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(progress: AnimationProgress) {
    @JvmField
    val mutex = progress.withConverter(PreconditionUtil.floatConverter)

    @JvmField
    var state = zeroValue
    @JvmField
    var animating = false

    @JvmField
    var lastTime = Long.MIN_VALUE
    @JvmField
    var value = 0f

    companion object {
        @JvmField
        val zeroValue: FloatState = FloatState(0f)
    }

    suspend fun animateToZero(frameCallback: ValueDeltaCallback, block: FrameEndCallback) {
        if (animating) {
            Preconditions.throwIllegalState("animateToZero called while previous animation is running")
        }
        // The duration scale from the coroutine context defaults to 1; a scale of 0 ends the loop
        // after a single frame.
        var lastFrameTime: Float = coroutineContext[ShapeTokens.durationScaleKey]?.scaleFactor() ?: 1f
        animating = true
        try {
            while (abs(value) >= 0.01f) {
                FrameClocks.frameClockOf(coroutineContext)
                    .awaitFrame(AnimationStep(this, lastFrameTime, frameCallback, 6.toByte()))
                block()
                if (lastFrameTime == 0f) break
            }
            if (value != 0f) {
                // One last frame to settle the remaining value
                FrameClocks.frameClockOf(coroutineContext)
                    .awaitFrame(CoroutineStep(this, frameCallback, 26.toByte()))
                block()
            }
        } finally {
            lastTime = Long.MIN_VALUE
            state = zeroValue
            animating = false
        }
    }
}
