package unnamed

import kotlinx.coroutines.withTimeout

/**
 * Runs [action], with a 1.5 s timeout unless [uiLock] is locked, and unlocks [uiLock] afterwards
 * unless user input was being prevented.
 */
class UiLockedAction(
    val uiLock: DataStoreState,
    val action: TaggedSuspendLambda,
    val previousInputMode: UserInputState,
) {

    suspend fun run() {
        try {
            // A locked lock runs the action without a time limit; otherwise it is cancelled after
            // 1500 ms with a timeout exception.
            if (uiLock.isLocked) {
                action()
            } else {
                (withTimeout(timeMillis = 1500) { action() })
            }
        } finally {
            // While input is prevented, the lock stays held for the caller to release.
            if (previousInputMode != UserInputState.PreventUserInput) {
                this.uiLock.unlock()
            }
        }
    }
}
