/*
 * Wraps a Density, forwarding its members, and lets callers suspend until finish or cancel is
 * signalled. awaitIdle then reports which of the two happened.
 */
package unnamed

class GatedDensity(private val delegate: Density) : SuspendingDensityScope, Density by delegate {
    private val gate = CoroutineScopeWrapper()
    var finished = false
    var cancelled = false

    fun finish() {
        finished = true
        if (gate.hasWaiters()) {
            gate.resume(null)
        }
    }

    fun cancel() {
        cancelled = true
        if (gate.hasWaiters()) {
            gate.resume(null)
        }
    }

    override suspend fun awaitIdle(): Boolean {
        if (!finished && !cancelled) {
            gate.await()
            gate.resume(null)
        }
        return finished
    }

    suspend fun awaitFinished() {
        if (!finished && !cancelled) {
            gate.await()
        }
        // Clearing both flags lets the object be reused, so a later wait blocks again until the
        // next finish or cancel.
        finished = false
        cancelled = false
    }
}
