/*
 * Debounces a place search. When search is disabled, or the trimmed query has at most one
 * character, it clears the results and stops. Otherwise it waits 750 ms and then launches a search
 * for the query in the stored scope. If the coroutine is cancelled during the delay, no search is
 * launched.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.gson.PlacesGson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchDebounceCoroutine(
    private val list: SnapshotStateList<PlacesGson.Item>,
    private val enabledState: MutableState<Boolean>,
    private val queryState: MutableState<String>,
    private val scope: CoroutineScope,
    private val typeState: MutableState<Double>,
    private val statusState: MutableState<Double>,
    private val completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val defaults = PlacesSearchKt.pinShape
        val enabled = enabledState.value as Boolean
        if (!enabled) {
            list.clear()
            return
        }

        val query = (queryState.value as String).trim()
        // For example, " a " trims to "a" of length 1, so the list is cleared and nothing is
        // searched.
        if (query.length <= 1) {
            list.clear()
            return
        }
        delay(750L)

        val search = PlacesSearchCoroutine(query, list, typeState, statusState, null)
        scope.launch(block = search)
    }
}
