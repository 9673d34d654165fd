/*
 * Runs a table cleanup on the IMMEDIATE context, syncing the invalidation tracker first if the
 * scope is not ready. If the scope reports ready after the cleanup, it stops there.
 */
package unnamed

// Runs the table cleanup in an immediate transaction, then checkpoints, vacuums and refreshes the invalidation tracker.
class InvalidationFlushJob(
    private val database: Database,
    private val forceRefresh: Boolean,
    private val tableNames: Array<String?>
) {
    suspend fun invoke(scope: TaskScope) {
        if (!scope.awaitReady()) {
            database.invalidationTracker.sync()
        }

        scope.run(
            context = Dispatcher.IMMEDIATE,
            block = ForeignKeyTableCleanupJob(
                forceRefresh = forceRefresh,
                tableNames = tableNames
            )
        )

        if (scope.awaitReady()) {
            return
        }

        // The full checkpoint runs before VACUUM, and the tracker is refreshed last with its table
        // ids and counts.
        ErrorReporter.execute(scope, "PRAGMA wal_checkpoint(FULL)")
        ErrorReporter.execute(scope, "VACUUM")

        val invalidationTracker = database.invalidationTracker
        invalidationTracker.refresher.refresh(
            invalidationTracker.tableIds,
            invalidationTracker.counts
        )
    }
}
