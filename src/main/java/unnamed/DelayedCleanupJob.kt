/*
 * Body of a long-press job on GestureTracker: kind picks which of the owner's two press-state
 * sets, primary or secondary, gets marked handled and cleared, and any other kind only waits and
 * fires the callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/// Waits for the long-press timeout, runs the owner's long-click callback and, for kinds 0 and 1,
/// performs haptic feedback if enabled and resets the matching press state.
class DelayedCleanupJob(val owner: GestureTracker, val kind: Byte) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        // The timeout is read when the job runs; cancelling during the delay skips the callback
        // and all resets.
        delay(CompositionLocals.currentValue(owner, UiLocals.VIEW_CONFIGURATION).longPressTimeoutMillis())

        owner.onLongClick?.invoke()

        when (kind) {
            0.toByte() -> {
                if (owner.hapticFeedbackEnabled) {
                    CompositionLocals.currentValue(owner, UiLocals.HAPTIC_FEEDBACK).performHapticFeedback(0)
                }
                owner.longPressHandled = true
                // Drops the stored job and pending press so the owner keeps no reference to them.
                owner.longPressJob?.cancel(null)
                owner.longPressJob = null
                owner.pendingPress = null
            }
            1.toByte() -> {
                if (owner.hapticFeedbackEnabled) {
                    CompositionLocals.currentValue(owner, UiLocals.HAPTIC_FEEDBACK).performHapticFeedback(0)
                }
                owner.secondaryLongPressHandled = true
                owner.secondaryLongPressJob?.cancel(null)
                owner.secondaryLongPressJob = null
                owner.secondaryPendingPress = null
            }
        }
    }
}
