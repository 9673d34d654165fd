package unnamed

import androidx.compose.runtime.MutableState
import com.bridaren.app.EditorActivity
import com.bridaren.app.custom.ScopedImage

/**
 * The second step of [EditorSaver] (kind 4): writes the entry through the editor's view model, as
 * a new journal when [jid] is null (its new id is kept for the next save) or as a change of the
 * journal loaded when the editor opened; then reloads that journal and keeps [text] as saved.
 */
class MonthHelper(
    private val text: String,
    private val activity: EditorActivity,
    private val jid: String?,
    private val context: android.content.Context,
    private val extra: Any?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val model = activity.viewModel
        val content = (activity.editorState as MutableState<Any?>).value as EditorContent? ?: return null
        content.text = text
        val accountId = activity.launchArgs.linkedAccountId
        val images = content.scopedImages.toList() as List<ScopedImage>
        val previous = (activity.extraValue as MutableState<Any?>).value
        val savedJid = if (jid == null || previous == null) {
            model.saveNewJournal(context, accountId, content, images)?.also {
                activity.launchArgs = activity.launchArgs.copy(jid = it)
            }
        } else {
            model.saveModifiedJournal(context, previous as JournalWrapper, content, images)
            jid
        }
        if (savedJid != null) {
            (activity.extraValue as MutableState<Any?>).value =
                model.getFullJournalWrapperWithMediasAndTagWordBags(accountId, savedJid)
            activity.savedText = text
        }
        return savedJid
    }
}
