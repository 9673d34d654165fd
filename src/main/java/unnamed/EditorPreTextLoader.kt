/*
 * Loads a journal for the editor in the background and, when nothing filled the editor state,
 * builds a fresh EditorContent from the launch arguments. Body text comes from markdown first,
 * then HTML, and is replaced by a coach card file when the launch arguments name one that exists.
 * Missing dates default to now, and sentiment never goes below zero.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.EditorActivity
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditorPreTextLoader (
    private val activity: EditorActivity,
    private val context: Context
) {

    suspend fun load() {
        val contentState = activity.editorState as MutableState<Any?>
        val preText = activity.launchArgs

        // The journal loader runs first, on the IO dispatcher, so the null check below only builds
        // defaults when the state is still empty after it.
        withContext(Dispatchers.IO) {
            EditorJournalLoader(preText.jid, activity, preText.linkedAccountId, context).run()
        }

        if (contentState.value == null) {
            val format: String
            val body: String
            val preText = activity.launchArgs
            // Markdown wins over HTML when both are non-blank; with markdown "  " and HTML
            // "<p>x</p>" the body is the HTML and the format "html".
            body = when {
                preText.markdown.isNullOrBlank().not() -> {
                    format = "markdown"
                    preText.markdown ?: ""
                }

                preText.html.isNullOrBlank().not() -> {
                    format = "html"
                    preText.html ?: ""
                }

                else -> {
                    format = "html"
                    ""
                }
            }
            var formatUpdated = format
            var bodyUpdated = body
            val assetFile = activity.launchArgs.assetFile
            if (assetFile != null) {
                // The coach's card, as its program's download unpacked it (coach/<token>/<file>).
                val token = android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("coach", "") ?: ""
                val coachFile = java.io.File(java.io.File(java.io.File(context.filesDir, "coach"), token), assetFile)
                // A missing path or a directory fails isFile, so the launch text and format are
                // kept.
                if (coachFile.isFile) {
                    formatUpdated = "markdown"
                    bodyUpdated = coachFile.readText()
                }
            }
            val timeZoneId = TimeZone.getDefault().id
            val viewDate = activity.launchArgs.date ?: Date()
            val editDate = activity.launchArgs.dateModified ?: Date()
            // Null or negative sentiment becomes 0.0, so -1.0 is stored as 0.0 while 0.4 stays;
            // tags are put in a new ArrayList.
            contentState.value = EditorContent(
                bodyUpdated,
                "",
                null,
                null,
                timeZoneId,
                formatUpdated,
                editDate,
                viewDate,
                0,
                (activity.launchArgs.sentiment?.takeIf { d -> d >= 0 } ?: 0.0),
                null,
                null,
                null,
                null,
                null,
                null,
                SnapshotStateList<com.bridaren.app.custom.ScopedImage>(),
                ArrayList(activity.launchArgs.tags),
            )
        }
    }
}
