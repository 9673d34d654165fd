/*
 * Fetches the signed-in user's cloud service entries into a Compose list and toggles a loading
 * flag around the work. load() stops before any network call when there is no display name or ID
 * token; otherwise it clears the list, fetches, and then either fills the list or calls onEmpty.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.ApiService

class CloudBackupLoader(
    private val source: FirebaseUserManager,
    private val loading: MutableState<Boolean>,
    private val target: SnapshotStateList<ApiGson.CloudService>,
    private val api: ApiService,
    private val append: Boolean,
    private val onEmpty: () -> Unit,
    private val doneState: MutableState<Boolean>,
) {

    suspend fun load() {

        loading.value = true

        // Each early exit resets loading, so a missing user never leaves the flag stuck at true.
        source.getDisplayNameLiveData().value ?: run {
            loading.value = false
            return
        }

        val url = source.getIdToken() ?: run {
            loading.value = false
            return
        }

        // The list is cleared before the fetch, so a null API result leaves it empty and runs
        // neither branch.
        target.clear()

        api.getCloudService(url)?.let { blogs ->

            if (append) {
                target.addAll(blogs)
                doneState.value = true
            } else {
                onEmpty.invoke()
            }

        }

        loading.value = false
    }

}
