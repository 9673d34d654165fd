/*
 * Uploads a journal's text as a custom template and reports the outcome. run goes ahead only while
 * progress is true. It fetches the journal through the view model, takes a token from the hosting
 * MainActivity and uploads with the log field's text, and any missing piece leaves result false.
 * It then logs an analytics event, invokes callback on success and sets progress back to false.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.bridaren.app.MainActivity
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import com.bridaren.app.mvvm.viewModel.getFullJournalWrapperWithMediasAndTagWordBags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TemplateUploadTask(
    private val context: DetailedTimelineViewModel,
    private val userId: String,
    private val authToken: String,
    private val permissionContract: CoroutineScope,
    private val resultLauncher: Context,
    private val progress: MutableState<Boolean>,
    private val log: MutableState<TextFieldValue>,
    private val callback: (String) -> Unit,
) {
    suspend fun run() {
        // When progress is false, nothing is uploaded or logged and the flag stays untouched.
        if (!progress.value) return
        var result = false
        val journal = context.getFullJournalWrapperWithMediasAndTagWordBags(userId, authToken)
        if (journal != null) {
            val html = journal.text
            if (html != null) {
                // Only a type of exactly "html" sends "html"; anything else, including null, sends
                // "markdown".
                val title = journal.type.orEmpty()
                val activity = resultLauncher.findActivity() as? MainActivity
                if (activity != null) {
                    val blogUrl = activity.firebaseHelper.getIdToken()
                    if (blogUrl != null) {
                        result = activity.apiService.uploadCustomTemplate(
                            blogUrl,
                            log.value.text,
                            html,
                            if (title == "html") "html" else "markdown",
                        )
                    }
                }
            }
        }
        if (result) {
            // callback runs in a new coroutine and reads log.value.text when it runs, not when it
            // is launched.
            permissionContract.launch { callback(log.value.text) }
            // Success logs event 0, and every failure path logs 5.
            AnalyticsLogger.logEvent(resultLauncher, 0)
        } else {
            AnalyticsLogger.logEvent(resultLauncher, 5)
        }
        progress.value = false
    }
}
