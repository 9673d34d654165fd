package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.resumeWithException

/** Updates the produced value on every frame while it is below 2.7. */
suspend fun ProduceStateScope<Float>.pollFast() {
    val startTime = withFrameNanos { it }
    // The value is elapsed seconds since the first frame; polling stops once 2.7 s have passed.
    while (isActive && value < 2.7f) {
        withFrameNanos { frameTime -> value = (frameTime - startTime) / 1_000_000_000f }
    }
}

/** Updates the produced value on every frame while the scope is active. */
suspend fun ProduceStateScope<Float>.pollPlain() {
    val startTime = withFrameNanos { it }
    while (isActive) {
        withFrameNanos { frameTime -> value = (frameTime - startTime) / 1_000_000_000f }
    }
}

class DelayedPollJob(
    private val backoffMillis: Long,
    private val sink: PendingContinuation,
) {

    /** Waits [backoffMillis], then fails the pending continuation, if any, with a [WorkerException]. */
    suspend fun finish() {
        // The wait is split into two delays that together total backoffMillis; backoffMillis below
        // 8 makes the first delay negative, which returns at once.
        delay(backoffMillis - 8)
        delay(8)
        // A null continuation means nothing is waiting, and the exception is dropped.
        sink.continuation?.resumeWithException(WorkerException(backoffMillis))
    }
}
