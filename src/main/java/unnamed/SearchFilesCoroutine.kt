/*
 * Clears the results and paging cursor, waits one second, then, when no signing key is set and the
 * query or tag field has text, fetches files for the query text and stores the returned cursor.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.viewModel.SearchViewModel
import java.security.PrivateKey
import kotlinx.coroutines.delay

class SearchFilesCoroutine(
    private val files: SnapshotStateList<Any?>,
    private val signingKey: PrivateKey?,
    private val queryField: MutableState<String>,
    private val viewModel: SearchViewModel,
    private val loadingState: MutableState<Boolean>,
    private val lastIdState: MutableState<String?>,
    private val tagQuery: MutableState<String>
) {

    suspend operator fun invoke() {
        loadingState.value = true
        // With the cursor reset here, the lastId read below is null unless other code sets it
        // during the delay, so a run starts from the first page.
        lastIdState.value = null
        files.clear()
        delay(1000L)
        if (signingKey == null) {
            // Text in the tag field alone is enough to start a search, but only the query field's
            // text is sent.
            if (queryField.value.length > 0 || tagQuery.value.length > 0) {
                val queryValue = queryField.value
                val lastId = lastIdState.value
                val result = viewModel.searchFiles(queryValue, lastId)
                files.addAll(result.files)
                lastIdState.value = result.lastId
            }
        }
        loadingState.value = false
    }
}
