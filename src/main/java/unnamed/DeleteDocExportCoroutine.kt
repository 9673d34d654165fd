/*
 * Deletes a document export job on the server when a blog URL is available, then empties the shown
 * list and navigates to the home index, keeping the loading flag raised throughout.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService

class DeleteDocExportCoroutine(
    private val repository: FirebaseUserManager,
    private val docList: SnapshotStateList<Any?>,
    private val loadingState: MutableState<Boolean>,
    private val service: SyncApiService,
    private val jobId: String,
    private val response: SyncApiGson.DocExportResponseGson,
    private val navController: SnapshotMutableIntState
) {

    suspend operator fun invoke() {
        loadingState.value = true
        val baseUrl = repository.getBlogUrl()
        if (baseUrl != null) {
            val jobId = response.id ?: ""
            // The constructor's jobId goes second, and the response's id, which shadows it as a
            // local, goes third; a null response id is sent as an empty string.
            service.deleteDocExportJob(baseUrl, this.jobId, jobId)
        }
        // Clearing and navigation run even when no base URL was found.
        docList.clear()
        navController.setCurrentValue(HomeKey.index())
        loadingState.value = false
    }
}
