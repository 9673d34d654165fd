package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.viewModel.SearchViewModel
import java.security.PrivateKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal class SearchRunner(
    private val `$task`: JournalRef<Job?>,
    private val `$entries`: SnapshotStateList<*>,
    private val `$key`: PrivateKey?,
    private val `$query$delegate`: MutableStateHolder,
    private val `$viewModel`: SearchViewModel,
    private val `$filters$delegate`: MutableStateHolder,
    private val `$sort$delegate`: MutableStateHolder,
    private val `$results$delegate`: MutableStateHolder,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Search runs on the IO dispatcher and this call suspends until it completes.
            withContext(
                Dispatchers.IO,
                SearchFilesCoroutine(`$entries`, `$key`, `$query$delegate`, `$viewModel`, `$filters$delegate`, `$sort$delegate`, `$results$delegate`, null)
            )
        } catch (e: Exception) {
            // Any exception still clears the task reference, so a new search can start; the error
            // itself is swallowed.
            `$task`.element = null
            return
        }

        `$task`.element = null
    }
}
