/*
 * Polls the sync service every 25 seconds while a backup is running. Each pass replaces the shared
 * snapshot list of backups and updates the can-backup state. The flag is checked again only after
 * a pass, so the loop always does at least one fetch once entered.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration.Companion.seconds

class BackupStatusPoller(
    private val backingUp: StateFlow<Boolean>,
    private val pendingBackupSource: UserManager,
    private val syncService: SyncApiService,
    private val userId: String,
    private val backups: SnapshotStateList<SyncApiGson.BackupResponseGson>,
    private val canBackupState: MutableState<Boolean>,
) {
    suspend fun poll() {
        // Returns without fetching if nothing is backing up on entry.
        if (!backingUp.value) return
        while (true) {
            delay(25.seconds)
            Log.d("SettingsCloudBackupsView", "At least 1 backup is pending. Fetching...")
            val blogUrl = pendingBackupSource.getBlogUrl()
            val result = if (blogUrl != null) {
                syncService.listBackups(blogUrl, userId)
            } else null

            // A null result or null data leaves the list as it was, while canBackup still falls
            // back to false.
            result?.data?.apply {
                backups.clear()
                backups.addAll(this)
            }
            val canBackupResult = result?.canBackup ?: false
            canBackupState.value = canBackupResult
            // Checked after the fetch, so a backup that ends during the delay still gets one final
            // refresh.
            if (!backingUp.value) break
        }
        Log.d("SettingsCloudBackupsView", "No longer backing up. Exiting poll loop.")
    }
}
