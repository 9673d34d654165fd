/*
 * Applies each change kind to the tag tracker at its own array position: kind 1 removes, kind 2
 * adds, and kind 0 skips but still advances the position.
 */
package unnamed

class StatusDispatchJob(
    private val logChanges: Array<ChangeKind>,
    private val items: TagTracker,
    private val tracker: TrackerState
) {

    suspend fun invoke() {
        var index = 0
        for (entry in logChanges) {
            val currentIndex = index
            index++
            when (entry.ordinal) {
                0 -> { /* no-op */ }
                1 -> items.remove(tracker, currentIndex)
                2 -> items.add(tracker, currentIndex)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
