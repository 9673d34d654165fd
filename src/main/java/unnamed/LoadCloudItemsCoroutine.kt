/*
 * Reloads the cloud item list from the API for the current account. The loading flag guards
 * against overlapping runs: a run already in progress returns at once, and each early return and
 * the normal end reset the flag to false. Without an account state or a blog URL, the list is left
 * untouched.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.service.ApiService

class LoadCloudItemsCoroutine(
    private val state: AccountStateFlow,
    private val repository: FirebaseUserManager,
    private val loading: MutableLiveData2<Boolean>,
    private val items: SnapshotStateList<Any>,
    private val apiService: ApiService
) {
    suspend fun invokeSuspend(): Unit {
        LinkedAccountComponents.dataNetworkIcon
        if (loading.getValue() == true) return Unit
        loading.setValue(true)
        if (state.getValue() == null) {
            LinkedAccountComponents.dataNetworkIcon
            loading.setValue(false)
            return Unit
        }
        val blogUrl = repository.getBlogUrl()
        if (blogUrl == null) {
            LinkedAccountComponents.dataNetworkIcon
            loading.setValue(false)
            return Unit
        }

        val list = items
        // The list is cleared before fetching, so a null result leaves it empty instead of stale.
        list.clear()
        val cloudItems = apiService.getCloudService(blogUrl)
        if (cloudItems != null) {
            list.addAll(cloudItems)
        }
        LinkedAccountComponents.dataNetworkIcon
        loading.setValue(false)
        return Unit
    }
}
