/*
 * Handles one press per call: it waits for a down event, then runs a multi-step task under a
 * timeout read from the state's config. If that task times out, it launches the listener task
 * undispatched in the given scope, then awaits and consumes the release. Once past the kind check,
 * the finally block sets the holder back to false on every exit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class StateCollectorCoroutine(private val scope: CoroutineScope,
                                       private val listener: FocusState) {
    private var lock: DataStoreHolder<Boolean>? = null
    private var startTime: Long = 0
    private var status: LoadPhase = LoadPhase.Initial

    suspend operator fun invoke(state: CoroutineState) {
        // All three fields are reset at the start of each call, so values from an earlier press
        // never carry over.
        lock = StateSentinels.wrapNullable(false)
        startTime = state.config().timeoutMillis()
        status = LoadPhase.Initial
        val down = FontVariationApplier.awaitDown(state)
        // Only down events of kind 1 or 3 are handled
        val kind = down.kind
        if (kind != 1 && kind != 3) return
        try {
            try {
                val next = MultiStepSuspendTask(status, null, 0)
                // The catch below runs only when this throws EventTimeoutException; any other
                // exception still passes through the finally reset.
                state.withTimeout(startTime, next)
            } catch (e: EventTimeoutException) {
                // On timeout, start the listener task and wait for the release
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = ListenerUpdateTask(lock!!, listener, null, 0))
                val up = FontVariationApplier.awaitRelease(state, status)
                up?.consume()
            }
        } finally {
            (lock as DataStoreHolderImpl<Boolean>).updateState(null, false)
        }
    }
}
