package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class SearchDebounceCoroutine(
    private val list: SnapshotStateList<Any?>,
    private val enabledState: MutableLiveData2<Boolean>,
    private val queryState: MutableLiveData2<String>,
    private val scope: TaskScope,
    private val typeState: MutableLiveData2<Any?>,
    private val statusState: MutableLiveData2<Any?>
) {
    suspend fun run() {
        val defaults = PlacesSearchKt.defaults
        val enabled = enabledState.value as Boolean
        // Disabled search or a query of at most one character after trimming empties the results
        // without waiting.
        if (!enabled) {
            list.clear()
            return
        }

        val query = (queryState.value as String).trim()
        if (query.length <= 1) {
            list.clear()
            return
        }
        // Waiting 750 ms before launching lets cancellation of this coroutine drop the search
        // while the user is still typing.
        Delays.pause(750L)

        val search = PlacesSearchCoroutine(query, list, typeState, statusState, null)
        CoroutineBuilders.launch(scope, null, null, search, 3)
    }
}
