package unnamed

import android.content.Context
import android.util.Log
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import java.io.BufferedWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The base of one linked account's sync (Google Drive, self-hosted, Journey Sync): it writes the
 * run's log lines under its label, keeps the last error code reported, and hands the progress
 * (current of total) to the worker.
 */
abstract class SyncLogger(
    @JvmField val context: Context,
    @JvmField val writer: BufferedWriter?,
    @JvmField val label: String,
    @JvmField val task: SyncProgress?,
) {
    @JvmField
    var lastStatus: String = ""

    fun log(message: String) {
        Log.d("SyncWorker", "[$label] $message")
        try {
            writer?.write("[$label] $message\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Keeps the error code as the account's last sync status. */
    fun reportError(code: String) {
        lastStatus = code
        log("Error $code")
    }

    /** Reports progress on the main thread, the current count capped at the total. */
    suspend fun syncRange(current: Int, total: Int) {
        val task = task ?: return
        withContext(Dispatchers.Main) { task.sync(if (current > total) total else current, total) }
    }

    abstract suspend fun syncAccount(account: LinkedAccount): Boolean
}

/** Where a sync's progress (current of total) goes: LinkedAccountSyncTask, the worker's progress. */
interface SyncProgress {
    suspend fun sync(lowValue: Int, highValue: Int)
}
