package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class SuspendingGuard(
    val scope: EventFlow,
    val block: Function2<*, *, *>,
    var context: Density,
) {
    var running: Boolean = false
    val lock: HtmlTextUtils = HtmlTextUtils(14)

    companion object {
        @JvmStatic
        fun cancelAll(ns: LoadResult) {
            val items = ns.items
            for (i in 0 until items.size) {
                (items[i] as MutableFlow).cancel()
            }
        }
    }

    /** Runs [eb] in a child scope; [running] stays set while it runs. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runGuarded(eb: Function2<*, *, *>) {
        // The reset below runs even if the block throws or is cancelled.
        running = true
        try {
            val cp = CoroutineTask(this, eb, null, 15)
            // coroutineScope returns only after every child of the block has completed.
            coroutineScope(cp as suspend CoroutineScope.() -> Unit)
        } finally {
            running = false
        }
    }
}
