/*
 * Runs a worker step in two modes: kind 0 calls worker.e() directly, while any other kind runs a
 * kind-0 copy inside worker.l. That path turns the outcome or any exception into an xw9 result and
 * commits it in a transaction, and the TaskRunnable it passes fills the returned value.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class WorkerWrapperRunner(
    private val worker: ax9,
    @JvmField val flowKind: Byte
) {
    suspend operator fun invoke(): Any? {
        if (flowKind == 0.toByte()) {
            return worker.e()
        }

        val result: xw9 = try {
            withContext(worker.l) { WorkerWrapperRunner(worker, 0.toByte()).invoke() } as xw9
        } catch (e: rw9) {
            vw9(e.a)
        } catch (e: CancellationException) {
            tw9()
        } catch (t: Throwable) {
            uv4.i().h(bx9.a, "Unexpected error in WorkerWrapper", t)
            ww9(false)
        }
        val committed = t67()
        worker.g.runInTransaction(TaskRunnable(result, committed, worker, 25.toByte()))
        return committed.a
    }
}
