/*
 * Calls openSession on the worker when kind is 0 and closeSessionSuspend for any other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PairedSuspendAction(
    private val worker: SessionController,
    private val kind: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            worker.openSession()
        } else {
            worker.closeSessionSuspend()
        }
    }
}
