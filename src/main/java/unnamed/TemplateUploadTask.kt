package unnamed

import android.content.Context
import com.bridaren.app.MainActivity
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TemplateUploadTask(
    private val context: DetailedTimelineViewModel,
    private val userId: String,
    private val authToken: String,
    private val permissionContract: CoroutineScope,
    private val resultLauncher: Context,
    private val progress: MutableStateHolder,
    private val log: MutableStateHolder,
    private val callback: (Boolean) -> Unit,
) {
    suspend fun run() {
        // Runs only while the progress flag is set; it is cleared at the end on every outcome.
        if (!(progress.value as Boolean)) return
        var result = false
        val journal = context.getFullJournalWrapperWithMediasAndTagWordBags(userId, authToken)
        if (journal != null) {
            val html = journal.body()
            if (html != null) {
                val title = journal.title().orEmpty()
                val activity = resultLauncher.findActivity() as? MainActivity
                if (activity != null) {
                    val blogUrl = activity.userManager().getBlogUrl()
                    if (blogUrl != null) {
                        result = activity.apiService.uploadCustomTemplate(
                            blogUrl,
                            (log.value as InputFieldValue).content.text,
                            html,
                            if (title.isNotEmpty()) "html" else "markdown",
                        )
                    }
                }
            }
        }
        // Any missing journal, body, activity or blog URL leaves result false and reports status
        // 5.
        if (result) {
            permissionContract.launch(block = PdfExportTask(callback, log))
            resultLauncher.showStatus(0)
        } else {
            resultLauncher.showStatus(5)
        }
        progress.value = false
    }
}
