/*
 * Holds three separate suspend helpers. One attaches each editor URI on the IO dispatcher. One
 * loads account stats off the caller's thread into live data and reports emptiness. One shows a
 * message with an optional retry action and then clears the matching error or notice.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import com.bridaren.app.EditorActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.PalViewModel

internal object SuspendTaskBundle {

    suspend fun loadEditorUris(activity: EditorActivity, state: AccountStateFlow) {
        activity.editorPreText.uris.forEach { uri ->
            val enabled = EditorActivity.isEnabled(state)
            CoroutineBuilders.withContext(Dispatchers2.io) {
                activity.attachUri(
                    uri,
                    enabled,
                )
            }
        }
    }

    suspend fun loadAccountStats(
        context: Context,
        entry: DecodedJournalEntry,
        index: Int,
        liveData: MutableLiveData2<Pair2<EventSource?, Any?>?>,
        callback: ((isEmpty: Boolean) -> Unit)?
    ) {
        val key = ComposeNodeOps.lookup(11)

        val result = CoroutineBuilders.withContext(Dispatchers2.io) {
            AccountSettingsActivityKt.create(context, entry, index, key)
        }

        liveData.value = result

        // Reports true when the loaded text is missing or empty
        callback?.let {
            it(liveData.value?.first?.let { first: EventSource -> first.text.isNotEmpty() } != true)
        }
    }

    suspend fun retryPending(
        first: String?,
        second: String?,
        model: PalViewModel,
        gb: suspend (String, String?) -> SnackbarOutcome,
        resources: Resources
    ) {
        // Prefers first and falls back to second; when both are null nothing is shown.
        val message = first ?: second ?: return
        // Retry is offered only for an error message, and only while the model is ready,
        // preferences are unloaded and nothing is busy.
        val canRetry = first != null && model.state == PalState.Ready && !model.preferencesLoaded && !model.busy
        val result = gb(message, if (canRetry) resources.getString(R.string.pal_retry) else null)
        // Cleared only if unchanged across the suspending call, so a newer error set meanwhile is
        // kept.
        if (first != null && model.error == first) {
            model.error = null
        }
        if (first == null && model.notice == second) {
            model.notice = null
        }
        if (result == SnackbarOutcome.ActionPerformed && canRetry) {
            model.reloadRoom()
        }
    }
}
