package unnamed

/** Runs one of the processor's operations, chosen by [phase]. */
class PhaseRunnerCoroutine(
    private val worker: BillingConnectionTask,
    private val phase: Byte
) {
    suspend operator fun invoke() {
        // The cast throws if the delegate is not a BillingProcessor.
        val processor = worker.delegate as BillingProcessor
        when (phase.toInt()) {
            // Phase 0 does nothing; any phase above 1 waits for completion.
            0 -> {}
            1 -> processor.start()
            else -> processor.awaitCompletion()
        }
    }
}
