/*
 * Coroutine body that picks which media entry of a journal is shown, reloads the journal with its
 * medias and tag word bags, and fetches its content when a download is needed, setting a loading
 * flag around the fetch.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import kotlinx.coroutines.CoroutineScope
import java.security.PrivateKey

internal class EntryLoadLambda(
        private val journal: JournalWrapper,
        private val viewModel: DetailedTimelineViewModel,
        private val journalKey: String?,
        private val tag: String,
        private val mediaId: Long,
        private val selectedEntry: MutableState<MediaWrapper?>,
        private val appContext: Context,
        private val privateKey: PrivateKey?,
        private val onInvoke: () -> Unit,
        private val loadingFlag: MutableState<Boolean>,
        private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val entries = journal.medias
        // The media with a matching id is preferred, then the first one. With no media the
        // selection becomes null.
        selectedEntry.value = entries.firstOrNull { it.localId() == mediaId } ?: entries.firstOrNull()
        val key = journalKey ?: ""
        // If the journal can't be loaded, the function returns early and leaves the loading flag
        // as it was.
        val loaded = viewModel.getJournalWithMediasAndTagWordBags(key, tag) ?: return
        loadingFlag.value = loaded.needsDownload()
        if (loadingFlag.value) {
            viewModel.fetchEntry(appContext, loaded, privateKey)
            onInvoke()
        }
        // Cleared on every path past the load, so both a finished fetch and the no-download case
        // end with false; onInvoke runs only after a fetch.
        loadingFlag.value = false
    }
}
