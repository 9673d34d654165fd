/*
 * While isPrinting stays true, fetches the print-job list every 25 seconds, replacing printJobs
 * and updating canPrintState. The first fetch comes only after the first delay. isPrinting is
 * rechecked only after a fetch, so one more fetch follows the flag turning false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import android.util.Log

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService

import kotlinx.coroutines.delay

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PrintJobPoller(
    val isPrinting: State<Boolean>,
    val tokenSource: FirebaseUserManager,
    val syncApiService: SyncApiService,
    val printerId: String,
    val printJobs: SnapshotStateList<SyncApiGson.PrintResponseGson>,
    val canPrintState: MutableState<Boolean>
) {
    suspend fun poll() {
        // Returns without logging when nothing is printing.
        if (!isPrinting.value) return
        while (true) {
            delay(25.toDuration(DurationUnit.SECONDS))
            Log.d("SettingsCloudPrintView", "At least 1 print job is pending. Fetching...")
            // Without an ID token no request is made, the list stays as it was and canPrintState
            // becomes false.
            val token = tokenSource.getIdToken()
            val response = token?.let {
                syncApiService.listPrintJobs(it, printerId)
            }
            // A response without data keeps the previous list, but canPrint is still applied.
            response?.data?.let {
                printJobs.apply {
                    clear()
                    addAll(it)
                }
            }
            canPrintState.value = response?.canPrint ?: false
            if (!isPrinting.value) break
        }
        Log.d("SettingsCloudPrintView", "No longer printing. Exiting poll loop.")
    }
}
