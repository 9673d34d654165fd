/*
 * Runs SearchFilesCoroutine on the IO dispatcher with the captured query, filter, sort and result
 * state, then clears the shared job reference so callers can tell that no search is running.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.viewModel.SearchViewModel
import java.security.PrivateKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class SearchRunner(
    private val `$task`: Ref.ObjectRef<Job?>,
    private val `$entries`: SnapshotStateList<Any?>,
    private val `$key`: PrivateKey?,
    private val `$query$delegate`: MutableState<String>,
    private val `$viewModel`: SearchViewModel,
    private val `$filters$delegate`: MutableState<Boolean>,
    private val `$sort$delegate`: MutableState<String?>,
    private val `$results$delegate`: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                SearchFilesCoroutine(`$entries`, `$key`, `$query$delegate`, `$viewModel`, `$filters$delegate`, `$sort$delegate`, `$results$delegate`)()
            }
        } catch (e: Exception) {
            `$task`.element = null
            return
        }

        // On normal completion the reference is cleared too.
        `$task`.element = null
    }
}
