/*
 * Fetches the selected template's content on the IO dispatcher and hands it either to a callback
 * or to an editor activity. isEnabled gates each run, and selectedTemplate is read again after the
 * fetch to choose the content type.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.bridaren.app.EditorActivity
import com.bridaren.app.MainActivity
import com.bridaren.app.gson.CoachGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TemplateEditorLauncher(
    val onHtmlReady: ((String, String) -> Unit)?,
    val context: Context,
    val isEnabled: MutableStateHolder,
    val selectedTemplate: ReadOnlyStateHolder,
    val htmlRepository: HtmlRepository
) {
    var fetchStarted: Boolean = false

    suspend fun run() {
        if (!(isEnabled.value as Boolean)) {
            return
        }
        val htmlUrl = (selectedTemplate.value as CoachGson.TemplateItem?)?.url
            ?.also { url ->
                fetchStarted = true
            }
        val html = if (htmlUrl != null) {
            withContext(Dispatchers.IO) {
                htmlRepository.fetchHtml(htmlUrl)
            }
        } else null
        var launched = false
        if (!html.isNullOrBlank()) {
            onHtmlReady?.let { callback ->
                launched = true
                val templateUrl = (selectedTemplate.value as CoachGson.TemplateItem?)?.url
                // The query string is dropped before taking the extension, so a url ending in
                // page.HTML?v=2 yields html, and any other or missing extension is reported as
                // markdown.
                val ext = templateUrl?.substringBefore('?')?.substringAfterLast('.')?.lowercase()
                callback.invoke(html, if (ext == "html") "html" else "markdown")
            }
            // The activity route is taken only when no callback was given and context is a
            // MainActivity; otherwise nothing opens.
            if (!launched) {
                (context as? MainActivity)?.let { activity ->
                    val accountId = activity.getLinkedAccountId()
                    activity.editorLauncher.launch(
                        Intent(activity, EditorActivity::class.java).apply {
                            putExtra("LINKED_ACCOUNT_ID_KEY_BUNDLE", accountId)
                            putExtra("HTML_KEY_BUNDLE", html)
                        }
                    )
                    FileIoUtils.getSharedInstance().onEditorLaunched()
                }
            }
        } else {
            AnalyticsLogger.logEvent(context, 5)
        }
        // Cleared even when nothing was fetched or launched, so the flag must be set again to
        // trigger another run.
        isEnabled.value = false
    }
}
