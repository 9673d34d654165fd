/*
 * Runs an action under the host's event lock with the host flagged as running. Whether it
 * finishes, fails or is cancelled, it then clears the running and active flags and cancels the
 * tracker's requests.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal object ScopedJobRunner {
    suspend fun run(
        scope: CoroutineScope,
        host: Host,
        action: ZeroAnimator,
        hook: Hook,
        durationMs: Long,
    ) {
        val tracker = host.tracker
        val job = scope.coroutineContext.currentJob()
        try {
            host.running = true
            host.events.withLock(InputLockMode.Default) {
                StoryRenderCoroutine.invoke(action, host, hook, durationMs, job, null)
            }
            // Reached only on normal completion, so pending requests are resumed before the shared
            // cleanup runs.
            tracker.resumeAll()
        } catch (ce: CancellationException) {
            host.running = false
            // Cancellation hands its cause to the tracker, while other failures pass null; both
            // rethrow.
            tracker.cancelRequests(ce)
            host.active = false
            throw ce
        } catch (t: Throwable) {
            host.running = false
            tracker.cancelRequests(null)
            host.active = false
            throw t
        }
        host.running = false
        tracker.cancelRequests(null)
        host.active = false
    }
}
