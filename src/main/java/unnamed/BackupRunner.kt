package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.bridaren.app.mvvm.service.SyncApiService

/**
 * Runs sync backup operations and resets local pending markers.
 */
internal class BackupRunner(
    private val backupSource: AuthStateFlow,
    private val pendingItems: SnapshotStateList<Any?>,
    private val inProgress: MutableState<Boolean>,
    private val syncApi: SyncApiService,
    private val userId: String,
    private val progressTracker: sa8,
) {
    suspend fun run() {
        // The progress flag is set before the token lookup, so the UI shows activity for the whole
        // run.
        this.inProgress.value = true
        try {
            val token = this.backupSource.blogUrl()
            if (token != null) {
                syncApi.initiateBackup(token, userId)
                // Pending items are cleared and progress is bumped only once a backup was started.
                this.pendingItems.clear()
                this.progressTracker.k(RandomSource2.shared.nextInt())
            }
        } finally {
            this.inProgress.value = false
        }
    }
}
