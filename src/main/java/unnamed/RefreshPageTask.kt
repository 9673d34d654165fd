/*
 * Loads the next page of discover entries on the IO dispatcher, starting from the cursor held in
 * cursorState. It appends the results to the observable list and stores the returned cursor for
 * the next call. The loading flag is raised for the duration of the call.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.bridaren.app.mvvm.service.ApiService

class RefreshPageTask(
    private val repository: FirebaseUserManager,
    private val apiService: ApiService,
    private val loadingState: MutableLiveData2,
    private val cursorState: MutableLiveData2,
    private val entries: SnapshotStateList<DiscoverEntryGson?>
) {
    suspend fun invoke() {
        loadingState.setValue(true)
        val result = withContext(
            IoDispatcher,
            TemplatesLoader(
                repository,
                apiService,
                cursorState.getValue() as String?
            )
        ) as Pair<List<DiscoverEntryGson?>?, String?>?

        result?.let { (newEntries, newCursor) ->
            newEntries?.let { entries.addAll(it) }
            // The new cursor is stored even when no entries came back, and a null cursor is stored
            // as it is.
            cursorState.setValue(newCursor)
        }
        // Runs only if the load completes. An exception thrown by the loader leaves the flag set
        // to true.
        loadingState.setValue(false)
    }
}
