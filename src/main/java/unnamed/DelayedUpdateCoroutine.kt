package unnamed

import kotlinx.coroutines.delay

/**
 * Waits, sends the pending update and then stores it as the target's first value.
 */
suspend fun delayThenSendFirst(
    updater: unnamed.EventSender, pendingUpdate: unnamed.PendingUpdate,
    target: unnamed.UpdateTarget
) {
    // Each send waits one tap timeout first; cancelling during the delay sends nothing and leaves
    // the target unchanged.
    delay(unnamed.ViewTiming.tapTimeout)
    updater.send(pendingUpdate)
    // The target is updated only after send returns, so a failing send leaves the previous value
    // in place.
    target.firstValue = pendingUpdate
}

/**
 * Waits, sends the pending update and then stores it as the target's second value.
 */
suspend fun delayThenSendSecond(
    updater: unnamed.EventSender, pendingUpdate: unnamed.PendingUpdate,
    target: unnamed.UpdateTarget
) {
    delay(unnamed.ViewTiming.tapTimeout)
    updater.send(pendingUpdate)
    target.secondValue = pendingUpdate
}
