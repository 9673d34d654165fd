/*
 * Fetches the exported print themes from the sync API and appends them to the snapshot list held
 * in a JournalRef, keeping a loading flag raised while the call runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService
import kotlinx.coroutines.CoroutineScope

class ExportedThemesLoadCoroutine(
    private val loading: MutableState<Boolean>,
    private val themesHolder: JournalRef,
    private val service: SyncApiService,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loading flag is cleared when the call finishes, whether it returns normally or
        // throws.
        loading.value = true
        try {
            // A null response or a null theme list leaves the list untouched, and fetched themes
            // are added after any entries already there.
            val response = service.listPrintThemes() as SyncApiGson.ListExportedThemesResponseGson?
            response?.themes?.let { themes ->
                (themesHolder.value as SnapshotStateList<SyncApiGson.ExportedThemeResponseGson>).addAll(themes)
            }
        } finally {
            loading.value = false
        }
    }
}
