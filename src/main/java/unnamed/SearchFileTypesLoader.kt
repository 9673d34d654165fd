package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.viewModel.SearchViewModel
import java.security.PrivateKey

suspend fun <T> SearchFileTypesLoader(
    privateKey: PrivateKey?,
    viewModel: SearchViewModel,
    fileTypes: SnapshotStateList<T>
) {
    // File types are only fetched when no private key is given
    if (privateKey != null) {
        return
    }
    val list = viewModel.fetchFileTypes() as List<T>
    // Clearing then adding replaces the list contents with the fetched types.
    fileTypes.clear()
    fileTypes.addAll(list)
}
