/*
 * Plays a squash-and-stretch scale animation frame by frame. When animation is off or skipped, it
 * sets the scale to (1, 1) at once. Otherwise it reads a start frame time, then awaits one frame
 * per step while the scope is active and progress is below 1. Each step gets the shared progress,
 * the start time, the keyframes and the scope.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ScaleAnimationCoroutine2(private val animate: Boolean, private val skipAnimation: Boolean) {
    suspend fun run(scope: ProgressSource) {
        if (!animate || skipAnimation) {
            scope.setValue(buildOffsetValue(1f, 1f))
            return
        }

        // Each keyframe pairs a progress fraction with an (x, y) scale. For example, at 0.20 x
        // grows to 1.14 while y shrinks to 0.86, and the curve returns to (1, 1) at 1.
        val keyframes = MappedHelpers.listOf(
            Pair2(0f, buildOffsetValue(1f, 1f)),
            Pair2(0.20f, buildOffsetValue(1.14f, 0.86f)),
            Pair2(0.42f, buildOffsetValue(0.90f, 1.16f)),
            Pair2(0.62f, buildOffsetValue(1.08f, 0.94f)),
            Pair2(0.80f, buildOffsetValue(0.97f, 1.04f)),
            Pair2(1f, buildOffsetValue(1f, 1f))
        )

        val frameTime = (FrameClocks.of(coroutineContext).awaitFrame(ConversionAction(0)) as Number).toLong()
        val progress = FloatValue()
        while (BitmapLoader.isActive(scope) && progress.value < 1f) {
            val step = ScaleStepCoroutine(progress, frameTime, keyframes, scope)
            FrameClocks.of(coroutineContext).awaitFrame(step)
        }
    }

    // Packs both factors into one long, the first one in the high 32 bits.
    private fun buildOffsetValue(scaleX: Float, scaleY: Float): PackedScale =
        PackedScale((scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and 0xffffffffL))
}
