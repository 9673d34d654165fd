package unnamed

/**
 * [Density] that forwards to [density]; [awaitReady] waits on [signal] unless already
 * ready or cancelled, then reports [ready].
 */
class DensityDelegate(
    val density: Density,
) : SuspendingDensityScope,
    Density by density {
    var ready: Boolean = false
    var cancelled: Boolean = false
    val signal: CoroutineScopeWrapper = CoroutineScopeWrapper()

    override suspend fun awaitReady(): Boolean {
        // Waits only when neither flag is set yet; after a cancel this returns false without
        // waiting.
        if (!ready && !cancelled) {
            signal.await()
        }
        // Read after the wait, so a cancel during the wait also gives false.
        return ready
    }
}
