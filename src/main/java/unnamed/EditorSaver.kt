package unnamed

import com.bridaren.app.EditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditorSaver(activity: EditorActivity, text: String) {
    // The save flag is reset on both the failure return and the normal end, but not if a call
    // throws.
    activity.saveState.value = true
    val modified = withContext(
        Dispatchers.IO,
        SwitchedSuspendLambda(activity, null, 3)
    ) as String?
    if (modified == null) {
        EventTracker.track(activity, 5)
        activity.saveState.value = false
        return
    }
    EventTracker.track(activity, 0)
    activity.flagState.value = false
    activity.secondFlagState.value = false
    // Unchanged text finishes editing directly; changed text is written first, then the page is
    // told to save.
    if (text != activity.savedText) {
        withContext(
            Dispatchers.IO,
            MonthHelper(modified, activity, activity.editorPreText.originalText, activity, null, 4)
        )
        activity.editorPreText = activity.editorPreText.copy(hasUnsavedChanges = false)
        activity.webView?.loadUrl("javascript:window.commands.save();")
    } else {
        activity.finishEditing(true)
    }
    activity.saveState.value = false
}
