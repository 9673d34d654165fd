/*
 * Removes a print job from the sync server when the user has a blog URL, then empties the local
 * job list and stores a new random number in an int state. The busy flag is set for the whole run.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService

class DeletePrintJobCoroutine(
    private val userManager: FirebaseUserManager,
    private val printJobs: SnapshotStateList<String>,
    private val busyState: MutableLiveData2<Boolean>,
    private val syncApi: SyncApiService,
    private val userId: String,
    private val printResponse: SyncApiGson.PrintResponseGson,
    private val prefs: SnapshotMutableIntState,
) {
    suspend fun run() {
        busyState.value = true
        val blogUrl = userManager.getBlogUrl()
        if (blogUrl != null) {
            // A null id is passed on as an empty string, so the delete call is still made.
            val printId = printResponse.id ?: ""
            syncApi.deletePrintJob(blogUrl, userId, printId)
        }
        // The list is cleared even when no blog URL was found and no server call was made.
        printJobs.clear()
        prefs.setCurrentValue(RandomSource2.instance.nextInt())
        busyState.value = false
    }
}
