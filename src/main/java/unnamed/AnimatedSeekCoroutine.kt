/*
 * Runs as a two-step suspend body: the first pass checks the gate and index, writes the index, and
 * dispatches a seek spec built from the two doubles through the factory with itself as
 * continuation, while a later resume only checks the result. Cancellation in either pass ends
 * quietly with Unit.
 */
package unnamed

import java.util.concurrent.CancellationException

// While the gate state is true, moves the index state to the target and runs the factory once.
class AnimatedSeekCoroutine(
    val targetIndex: Int,
    val factory: RegistryFactory,
    val firstValue: Double,
    val secondValue: Double,
    val enabledState: MutableLiveData2,
    val currentIndex: IntStateHolder,
    continuation: Continuation3?,
): SuspendLambda2(2, continuation), Invokable2 {
    /**
     * Set just before dispatch, so a resume after suspension takes the result-check branch instead
     * of running the seek again.
     */
    var resumed = false
    override fun create(value: Any?, continuation: Continuation3): Continuation3 {
        return AnimatedSeekCoroutine(targetIndex, factory, firstValue, secondValue, enabledState, currentIndex, continuation)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as LaunchScope, continuation as Continuation3) as AnimatedSeekCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (resumed) {
            try {
                ResultChecks.throwOnFailure(result)
            } catch (_: CancellationException) {
                // cancelled while the factory was running
            }
            return UnitValue.INSTANCE
        }
        ResultChecks.throwOnFailure(result)

        if (enabledState.value as Boolean && targetIndex != currentIndex.getCurrentValue()) {
            // Written before dispatching, so a repeat launch with the same target finds no
            // difference and skips the factory.
            currentIndex.setCurrentValue(targetIndex)
            val outcome: Any?
            try {
                val spec = SeekSpecs.of(firstValue, secondValue)
                resumed = true
                outcome = factory.dispatch(
                    spec,
                    Int.MAX_VALUE, this,
                )
            } catch (_: CancellationException) {
                // cancelled before completion
                return UnitValue.INSTANCE
            }
            // When suspended, the factory resumes this object, which re-enters invokeSuspend with
            // resumed already set.
            if (outcome === SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }
}
