package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend until the lifecycle reaches at least STARTED state.
 */
suspend fun Lifecycle.awaitStarted() {
    // Already started means no observer is added and the call returns without suspending.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        // The observer is assigned inside the block, so finally sees null if suspension never
        // began.
        suspendCancellableCoroutine { cont ->
            observer = StartedObserver(cont, 0)
            addObserver(observer!!)
        }
    } finally {
        // The observer is detached however the wait ends.
        if (observer != null) this.removeObserver(observer!!)
    }
}
