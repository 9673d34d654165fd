/*
 * Builds a flow pipeline and collects it, but only while syncEnabled holds true. A flow that reads
 * settings is wrapped by ErrorReporter. BuildIndexedSearch then feeds it with the entry lists,
 * state maps, scope and the progress, tag and count holders, and the result is wrapped again. A
 * ParallelIterator collects it, writing lastState, nextState and doneState and sharing
 * pendingEntries with the search stage.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class JournalSyncObserver(
    private val syncEnabled: MutableLiveData2<Boolean>,
    private val settings: ObservedState,
    private val entries: SnapshotStateList<Any?>,
    private val context: Context,
    private val syncState: StateMap<Any?, Any>,
    private val pendingEntries: SnapshotStateList<Any?>,
    private val errorState: StateMap<Any?, Any?>,
    private val scope: CoroutineScope,
    private val progressState: MutableLiveData2<Float>,
    private val tagState: MutableLiveData2<String?>,
    private val countState: MutableLiveData2<String?>,
    private val lastState: MutableLiveData2<String?>,
    private val nextState: MutableLiveData2<String?>,
    private val doneState: MutableLiveData2<Boolean>,
) {

    suspend fun observe() {
        // The `!!` throws if the flag holds null; false returns before any flow is built.
        if (!syncEnabled.value!!) {
            return
        }

        val settingsFlow = ErrorReporter.createFlow(StateReader(settings, 8.toByte()))

        val resultFlow = ErrorReporter.wrapFlow(
            WrappedFlow(
                BuildIndexedSearch(
                    settingsFlow,
                    entries,
                    context,
                    syncState,
                    pendingEntries,
                    errorState,
                    scope,
                    progressState,
                    tagState,
                    countState
                ),
                2.toByte()
            )
        )

        resultFlow.collect(
            ParallelIterator(
                lastState,
                nextState,
                scope,
                doneState,
                pendingEntries
            )
        )
    }
}
