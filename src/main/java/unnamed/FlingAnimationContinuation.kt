/*
 * Animates a value from 0 to startOffset with the given spec, passing each frame to a
 * ComposeLambdaWrapper built over the velocity state and the supplied channel.
 */
package unnamed

class FlingAnimationContinuation(
    private val startOffset: Float,
    private val spec: AnimationProgress,
    private val velocityState: FloatValue,
) : suspend (Channel) -> Unit {

    override suspend fun invoke(
        context: Channel,
    ) {
        val holder = ComposeLambdaWrapper(velocityState, context, 28)
        // The initial velocity keeps its default
        animate(
            initialValue = 0f,
            targetValue = startOffset,
            animationSpec = spec,
            block = holder,
        )
    }
}
