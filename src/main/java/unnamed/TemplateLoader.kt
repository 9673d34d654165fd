/*
 * Loads template content from one of three sources chosen by state and hands it to onResult, typed
 * as html or markdown. A templateId takes precedence. Otherwise a pendingTemplate id triggers a
 * custom fetch whose result is also saved through context, and with neither id set, exportFile is
 * read. Whatever the outcome, all request state is cleared afterwards, so each request runs once.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.ApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

/**
 * Handles both built-in and custom template loading pathways.
 */
internal class TemplateLoader(
    private val context: Context,
    private val loadRequested: MutableState<Boolean>,
    private val templateId: MutableState<String?>,
    private val repository: CoachViewModel,
    private val onResult: (String, String) -> Unit,
    private val pendingTemplate: MutableState<String?>,
    private val dataSource: AuthStateFlow,
    private val apiService: ApiService,
    private val templates: SnapshotStateList<ApiGson.CustomTemplate>,
    private val exportFile: MutableState<File?>
) {
    suspend fun run() {
        // Unless a load was requested, nothing happens and no state is reset.
        if (!loadRequested.value) return
        var handled = false

        val id = templateId.value
        if (id != null) {
            val item = this.repository.fetchTemplate(id)
            // content stays null when the template or its url is missing.
            val content = item?.url
                ?.let { url -> this.repository.fetchContent(url) }
            if (!content.isNullOrBlank()) {
                // The type comes from the url's extension with the query removed: a url ending in
                // page.HTML?v=2 gives html. A path with no dot yields the whole path, which falls
                // through to markdown.
                val contentType = item?.url?.let { u ->
                    val path = u.substringBefore('?')
                    path.substringAfterLast('.', missingDelimiterValue = path)
                        .lowercase()
                }
                this.onResult(content, if (contentType == "html") "html" else "markdown")
                handled = true
            }
        } else {
            val customId = this.pendingTemplate.value
            if (customId == null) {
                val file = this.exportFile.value
                if (file != null) {
                    val content = withContext(Dispatchers.IO) {
                        PdfExport.readText(file)
                    }
                    // Unlike the url case, this extension comparison is case-sensitive, so a file
                    // ending in .HTML is treated as markdown.
                    this.onResult(content, if (file.extension == "html") "html" else "markdown")
                    handled = true
                }
            } else {
                val customResponse = withContext(Dispatchers.IO) {
                    PdfExport.loadCustom(
                        auth = this@TemplateLoader.dataSource,
                        api = this@TemplateLoader.apiService,
                        id = customId
                    )
                }
                val uploadContent = customResponse?.content
                if (uploadContent != null) {
                    // The display name comes from the loaded template list, with Template as the
                    // fallback when the id is not listed.
                    val title = this@TemplateLoader.templates
                        .firstOrNull { it.id == customId }
                        ?.name ?: "Template"
                    // The saved copy is tagged md, while onResult below receives markdown for the
                    // same case.
                    val contentType = if (customResponse.contentType == "html") "html" else "md"
                    withContext(Dispatchers.IO) {
                        this@TemplateLoader.context.save(
                            title = title,
                            templateId = customId,
                            contentType = contentType,
                            markdown = uploadContent
                        )
                    }
                    this@TemplateLoader.onResult(
                        uploadContent, if (customResponse.contentType == "html") "html" else "markdown"
                    )
                    handled = true
                }
            }
        }
        // Reports to EventTracker when no branch delivered content, including when the fetched
        // content was blank or missing.
        if (!handled) {
            EventTracker.track(this@TemplateLoader.context, 5)
        }
        // The reset runs whether or not content was loaded, so after a failed load the caller must
        // set the state again to retry.
        this@TemplateLoader.pendingTemplate.value = null
        this@TemplateLoader.templateId.value = null
        this@TemplateLoader.exportFile.value = null
        this@TemplateLoader.loadRequested.value = false
    }
}
