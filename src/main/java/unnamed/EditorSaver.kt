package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.bridaren.app.EditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun EditorSaver(activity: EditorActivity, text: String) {
    // The save flag is reset on both the failure return and the normal end, but not if a call
    // throws.
    (activity.busy as MutableState<Boolean>).value = true
    val modified = withContext(
        Dispatchers.IO,
        SwitchedSuspendLambda(activity, null, 3)
    ) as String?
    if (modified == null) {
        Feedback.show(activity, 5)
        (activity.busy as MutableState<Boolean>).value = false
        return
    }
    Feedback.show(activity, 0)
    (activity.isDirty as MutableState<Boolean>).value = false
    (activity.notSaved as MutableState<Boolean>).value = false
    // Unchanged text finishes editing directly; changed text is written first, then the page is
    // told to save, and sends its content again.
    if (text != activity.savedText) {
        withContext(
            Dispatchers.IO,
            MonthHelper(modified, activity, activity.launchArgs.jid, activity, null, 4)
        )
        activity.launchArgs = activity.launchArgs.copy(createNew = false)
        activity.webView?.loadUrl("javascript:window.commands.save();")
    } else {
        activity.finishWithResult(true)
    }
    (activity.busy as MutableState<Boolean>).value = false
}

/** Runs [EditorSaver] in the activity's lifecycle scope. */
fun launchEditorSaver(activity: EditorActivity, text: String) {
    activity.lifecycleScope.launch { EditorSaver(activity, text) }
}

/**
 * Deletes the entry the editor has open and closes it; a new entry that was never saved is only
 * dropped.
 */
fun launchEditorDelete(activity: EditorActivity) {
    val jid = activity.launchArgs.jid
    if (jid == null) {
        activity.finishWithResult(false)
        return
    }
    activity.lifecycleScope.launch {
        val deleted = activity.viewModel.deleteJournalEntry(activity, activity.launchArgs.linkedAccountId, jid)
        Feedback.show(activity, if (deleted) 0 else 5)
        if (deleted) {
            activity.finishWithResult(true)
        }
    }
}
