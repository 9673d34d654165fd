/*
 * Saves the editor's title as a journal and then schedules a sync. Without a journal id, it
 * creates a new journal and writes the returned id into the editor state, so later runs update
 * that journal. With an id, it loads the stored journal and saves the modified version.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import kotlin.coroutines.cancellation.CancellationException

class SaveJournalJob(private val editorState: JournalEditorState) {
    suspend fun run() {
        try {
            // Without a context, the job returns before saving or scheduling anything.
            val context: Context = editorState.context ?: return
            val sessionKey: String = JournalUtils.getSessionKey(context)
            val now = Date()
            val journalId = editorState.journalId
            // Both branches build the same journal with only the title and the default time zone
            // id filled in. Its creation and modification times are both the current time.
            if (journalId == null) {
                // New journal
                val journal = EditorJournal(
                    editorState.title, "", null, null, TimeZone.getDefault().id, "markdown", now, now, 0, 0.0,
                    null, null, null, null, null, null, SnapshotStateList(), ArrayList()
                )
                editorState.journalId =
                    editorState.editorViewModel.value.saveNewJournal(context, sessionKey, journal, emptyList())
            } else {
                // Update existing journal
                val oldJournal: FullJournalWrapperWithMediasAndTagWordBags? =
                    editorState.editorViewModel.value.getFullJournalWrapperWithMediasAndTagWordBags(sessionKey, journalId)
                // If the stored journal is not found, nothing is saved, but the sync is still
                // scheduled.
                if (oldJournal != null) {
                    val journal = EditorJournal(
                        editorState.title, "", null, null, TimeZone.getDefault().id, "markdown", now, now, 0, 0.0,
                        null, null, null, null, null, null, SnapshotStateList(), ArrayList()
                    )
                    editorState.editorViewModel.value.saveModifiedJournal(context, oldJournal, journal, emptyList())
                }
            }

            // Schedule sync
            SchedulerRegistry.instance()
            // The sync is scheduled after either branch, once saving has returned without an
            // exception.
            SyncCompressScheduler.schedule(context)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, including from saving or scheduling, is printed and swallowed so the
            // caller never sees it; cancellation is passed on.
            e.printStackTrace()
        }
    }
}
