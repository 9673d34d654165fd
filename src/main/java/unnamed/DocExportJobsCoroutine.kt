/*
 * Loads document export jobs. It sets loading, fetches an ID token and lists jobs for the filter
 * only when a token exists, appending any returned items to the list. With no token or no
 * response, the list is unchanged and canExport becomes false. Loading is reset at the end.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService

class DocExportJobsCoroutine(
    private val tokenProvider: FirebaseUserManager,
    private val loading: MutableState<Boolean>,
    private val syncService: SyncApiService,
    private val exportFilter: String,
    private val exports: SnapshotStateList<SyncApiGson.DocExportResponseGson>,
    private val canExportState: MutableState<Boolean>
) {
    suspend fun run() {
        loading.value = true
        val s = tokenProvider.getIdToken()
        val response = if (s != null) {
            syncService.listDocExportJobs(s, exportFilter)
        } else {
            null
        }
        response?.data?.let { exports.addAll(it) }
        val canExport = (response?.canExport ?: false) as Boolean
        canExportState.value = canExport
        loading.value = false
    }
}
