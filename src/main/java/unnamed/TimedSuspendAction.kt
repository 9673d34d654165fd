/*
 * Forwards a fling velocity to a coordinator as a pre-fling, or springs an animatable toward a
 * value packed from it.
 */
package unnamed

internal object TimedSuspendAction {

    suspend fun preFling(
        source: FlingSource,
        initialVelocity: Long,
    ) {
        source.coordinator.dispatchPreFling(initialVelocity)
    }

    suspend fun animate(
        animatable: AnimatableValue,
        initialVelocity: Long
    ) {
        animatable.animateTo(
            PackedValue(initialVelocity),
            SpringDefaults.defaultSpec
        )
    }
}
