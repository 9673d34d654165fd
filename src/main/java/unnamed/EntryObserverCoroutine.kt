/*
 * Loads one item for an entry and owner through the view model, publishes it to selectedEntry, and
 * then keeps it updated by collecting a view-model flow keyed by the item's jId. Mode 0 uses
 * resolveEntry with a DispatchingCollector, and any other mode uses resolveMedia with a
 * MediaCollector.
 */
package unnamed

import com.bridaren.app.mvvm.viewModel.PalViewModel
import java.util.concurrent.CancellationException

class EntryObserverCoroutine(
    private val viewModel: PalViewModel,
    private val entryId: String,
    private val ownerId: String,
    private val selectedEntry: MutableLiveData2,
    private val loading: MutableLiveData2,
    private val mode: Byte,
) : SuspendLambda() {
    suspend fun invokeSuspend() {
        try {
            if (mode.toInt() == 0) {
                try {
                    val payload = viewModel.resolveEntry(entryId, ownerId) as EntryPayload?
                    selectedEntry.setValue(payload)
                    loading.setValue(true)
                    // A missing payload or journal returns without observing, and the finally
                    // block still sets loading.
                    val journal = payload?.journal ?: return
                    // collect suspends for as long as the flow keeps emitting, so loading is set
                    // before it.
                    viewModel.observeEntry(journal.getJId()).collect(DispatchingCollector(selectedEntry, 4))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops, and every other failure
                    // clears selectedEntry to null.
                    throw e
                } catch (e: Exception) {
                    selectedEntry.setValue(null)
                }
            } else {
                try {
                    val stories = viewModel.resolveMedia(entryId, ownerId) as LoadedStories?
                    selectedEntry.setValue(stories)
                    loading.setValue(true)
                    val media = stories?.media ?: return
                    val jId = media.getJId() ?: return
                    viewModel.observeEntry(jId.toLong()).collect(MediaCollector(ownerId, selectedEntry, 8))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    selectedEntry.setValue(null)
                }
            }
        } finally {
            loading.setValue(true)
        }
    }
}
