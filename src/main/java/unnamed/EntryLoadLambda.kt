package unnamed

import android.content.Context
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import kotlinx.coroutines.CoroutineScope
import java.security.PrivateKey

internal class EntryLoadLambda(
        private val journal: JournalWithMediasAndTagWordBags,
        private val viewModel: DetailedTimelineViewModel,
        private val journalKey: String?,
        private val tag: String,
        private val entryDate: Long,
        private val selectedEntry: ValueHolder<Any?>,
        private val appContext: Context,
        private val privateKey: PrivateKey,
        private val onInvoke: () -> Unit,
        private val loadingFlag: ValueHolder<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val entries = journal.entries
        // The entry with a matching date is preferred, then the first entry. With no entries the
        // selection becomes null.
        selectedEntry.value = entries.firstOrNull { it.date == entryDate } ?: entries.firstOrNull()
        val key = journalKey ?: ""
        // If nothing loads, this returns early and loadingFlag keeps its previous value.
        val loaded = viewModel.getJournalWithMediasAndTagWordBags(key, tag) ?: return
        // The flag is true only while a fetch is running. onInvoke is called only after a fetch.
        loadingFlag.value = loaded.needsFetch()
        if (loadingFlag.value) {
            viewModel.fetchEntry(appContext, loaded, privateKey)
            onInvoke()
        }
        loadingFlag.value = false
    }
}
