/*
 * Loads one page of places for a query on the IO dispatcher and appends its items to a snapshot
 * list. The loading and refreshing flags stay raised while it runs, and the next-page cursor is
 * stored when it finishes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.bridaren.app.gson.PlacesGson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlacesPageLoader(
    private val query: String,
    private val loadingState: MutableState<Boolean>,
    private val refreshingState: MutableState<Boolean>,
    private val placesList: SnapshotStateList<PlacesGson.Item>,
    private val nextPageState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        refreshingState.value = true
        // LoadPlacesPage runs as the withContext block. A null page, or a page with null items,
        // appends nothing.
        val result = withContext(Dispatchers.IO, LoadPlacesPage(query)) as PlacesGson.PagedPlaces?
        if (result != null) {
            val items = result.items
            if (items != null) {
                placesList.addAll(items)
            }
        }
        // A null result or a missing cursor sets nextPageState to null, replacing any cursor kept
        // from an earlier page.
        val nextCursor = result?.next
        nextPageState.value = nextCursor
        refreshingState.value = false
        loadingState.value = false
    }
}
