/*
 * Fetches print jobs from the sync service and appends them to a shared snapshot list. The loading
 * flag is set around the request, and canPrintState records whether printing is allowed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService

class PrintJobLoader(
    private val pendingSource: FirebaseUserManager,
    private val loadingState: MutableState<Boolean>,
    private val syncService: SyncApiService,
    private val userId: String,
    private val printJobs: SnapshotStateList<SyncApiGson.PrintResponseGson>,
    private val canPrintState: MutableState<Boolean>,
) {
    suspend fun load() {
        loadingState.value = true

        // The ID token is the service's first argument, and a null token skips the request.
        val blogUrl = pendingSource.getIdToken()
        val result = if (blogUrl != null) {
            syncService.listPrintJobs(blogUrl, userId)
        } else null

        // Appended without clearing, so repeated calls add to the existing list.
        result?.data?.let { printJobs.addAll(it) }

        canPrintState.value = result?.canPrint ?: false
        loadingState.value = false
    }
}
