/*
 * Fetches the next page of web links from the view model, starting from the stored last ID,
 * appends them to the list and toggles the loading flag around the call.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel

class WebLinksLoader(
    private val viewModel: DetailedTimelineViewModel,
    private val loadingState: MutableLiveData2<Boolean>,
    private val lastIdState: MutableLiveData2<String?>,
    private val links: SnapshotStateList<SyncApiGson.WebLinkResponseGson>
) {
    suspend fun load() {
        loadingState.value = true
        val response = viewModel.fetchWebLinks(lastIdState.value)
        response?.data?.let(links::addAll)
        // A null response adds nothing and sets lastIdState to null.
        lastIdState.value = response?.lastId
        loadingState.value = false
    }
}
