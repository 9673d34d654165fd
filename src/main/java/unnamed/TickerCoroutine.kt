package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class TickerCoroutine {
    // Keeps awaiting the context's callback for as long as the scope is active
    suspend fun CoroutineScope.tickWhileActive() {
        while (coroutineContext.isActive) {
            // The active check runs only after each await returns.
            TextTruncator.forContext(coroutineContext).await(
                DelayRequest(20),
            )
        }
    }

    // Stores the current time every 30 seconds, without end
    suspend fun tickClock(source: ProgressSource) {
        // The first value is stored after 30 seconds, not at the start.
        Delays.delayMillis(30000L)
        while (true) {
            // This throws ClassCastException if the source is not a ContextualValueHolder.
            val holder = source as ContextualValueHolder
            holder.setValue(System.currentTimeMillis())
            Delays.delayMillis(30000L)
        }
    }
}
