/*
 * Runs loadSearchResults on the IO dispatcher and passes all arguments through unchanged,
 * suspending the caller until it finishes.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.viewModel.SearchViewModel
import java.security.PrivateKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshSearch(
    privateKey: PrivateKey,
    searchViewModel: SearchViewModel,
    hardRefreshOnce: SnapshotStateList<Any>,
) {
    withContext(Dispatchers.IO) {
        loadSearchResults(privateKey, searchViewModel, hardRefreshOnce)
    }
}
