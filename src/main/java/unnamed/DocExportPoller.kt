package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Poller used to continuously poll export jobs while doc exporting
 * is still active.
 */
class DocExportPoller(
    private val exportingState: State<Boolean>,
    private val jobIdProvider: FirebaseUserManager,
    private val syncApiService: SyncApiService,
    private val authToken: String,
    private val exportJobs: SnapshotStateList<SyncApiGson.DocExportResponseGson>,
    private val canExportState: MutableState<Boolean>
) {

    /**
     * Suspends until the exporting state reads false after a fetch, and returns at once if it is
     * already false when called.
     */
    suspend fun poll() {
        if (!exportingState.value) {
            return
        }

        while (true) {
            // Waiting comes before fetching, so the first request goes out 25 seconds after start,
            // and cancelling the coroutine stops the loop here.
            delay(25.seconds)

            Log.d(
                "SettingsCloudDocExportView",
                "At least 1 doc export job is pending. Fetching..."
            )

            // A null token skips the request and leaves the response null.
            val jobId = jobIdProvider.getIdToken()
            val response = jobId?.let {
                syncApiService.listDocExportJobs(it, authToken)
            }

            // The list is replaced only when data is present, otherwise the previous jobs stay
            // shown.
            response?.data?.let {
                exportJobs.clear()
                exportJobs.addAll(it)
            }

            // Any missing token, response or flag disables exporting.
            canExportState.value = response?.canExport ?: false

            // Checked after the fetch, so one final refresh runs once exporting ends.
            if (!exportingState.value) {
                break
            }
        }

        // Logged only after the loop breaks, not on the early return.
        Log.d("SettingsCloudDocExportView", "No longer doc exporting. Exiting poll loop.")
    }
}
