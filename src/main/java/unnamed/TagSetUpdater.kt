/*
 * Runs tag sync work in immediate transactions and does nothing when a transaction is already
 * open. fetchTagSet returns a set from TagSetTask, or an empty set on an SQL error; updateStatus
 * diffs observer counts against tracked flags under the lock and dispatches the changes.
 */
package unnamed

import android.database.SQLException

class TagSetUpdater(
    private val kind: Byte,
    private val tracker: TagTracker
) {

    suspend fun fetchTagSet(scope: z79): Set<*> {
        if (scope.inTransaction()) return emptySet<Any>()
        return try {
            scope.withTransaction(StartMode.IMMEDIATE, TagSetTask(tracker, null, 8)) as Set<*>
        } catch (e: SQLException) {
            emptySet<Any>()
        }
    }

    suspend fun updateStatus(scope: z79) {
        if (scope.inTransaction()) return
        val dispatcher = tracker.logState
        val indices = dispatcher.observerCounts
        val guard = dispatcher.lock
        guard.lock()
        // The array is built under the lock; the transaction runs after it is released
        val next = try {
            if (dispatcher.needsSync) {
                // Cleared at once, so later calls skip the scan until it is set again.
                dispatcher.needsSync = false
                var changed = false
                // Counts [2, 0] with flags [false, true] yield [ADD, REMOVE] and flip both flags;
                // an all-NO_OP array becomes null, so nothing is dispatched.
                Array(indices.size) { tagIndex ->
                    val present = indices[tagIndex] > 0L
                    if (present != dispatcher.observedFlags[tagIndex]) {
                        dispatcher.observedFlags[tagIndex] = present
                        changed = true
                        if (present) ChangeKind.ADD else ChangeKind.REMOVE
                    } else {
                        ChangeKind.NO_OP
                    }
                }.takeIf { changed }
            } else {
                null
            }
        } finally {
            guard.unlock()
        }
        if (next != null) scope.withTransaction(
            StartMode.IMMEDIATE,
            StatusDispatchJob(next, tracker, scope, null)
        )
    }
}
