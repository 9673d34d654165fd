package unnamed

import kotlinx.coroutines.delay
import kotlin.math.min

object UnfinishedWorkChecker {
    // Logs the failed check, then waits before a retry; the wait grows with the attempt number up to a cap.
    suspend operator fun invoke(flow: FlowValue, error: Throwable, attempt: Long): Boolean {
        WorkLogger.logger().error(UnfinishedWorkConfig.TAG, "Cannot check for unfinished work", error)
        // Example: attempt 2 waits 60,000 ms, and no wait exceeds TIMEOUT_MS; attempt 0 waits
        // zero.
        val delayMs = min(30_000L * attempt, UnfinishedWorkConfig.TIMEOUT_MS.toLong())
        delay(delayMs)
        // Always returns true, so the caller retries.
        return true
    }
}
