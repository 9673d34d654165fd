package unnamed

/** Runs one of the processor's operations, chosen by [phase]. */
class PhaseRunnerCoroutine(
    private val worker: BillingConnectionTask,
    private val phase: Byte
) {
    suspend operator fun invoke() {
        val processor = worker.processor
        when (phase.toInt()) {
            // Phase 0 does nothing; any phase above 1 reports that billing failed.
            0 -> {}
            1 -> processor.onBillingReady()
            else -> processor.onBillingFailed()
        }
    }
}
