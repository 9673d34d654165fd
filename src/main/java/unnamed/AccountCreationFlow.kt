package unnamed

import android.content.Context
import android.webkit.WebView
import com.bridaren.app.mvvm.service.SyncApiService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

internal class AccountCreationFlow(
    private val firebaseUserManager: FirebaseUserManager,
    private val `$context`: Context,
    private val `$activity`: androidx.fragment.app.u,
    private val `$onDone`: () -> Unit,
    private val `$loading$delegate`: MutableStateHolder,
    private val `$nameInput$delegate`: MutableStateHolder,
    private val `$shareKeysOnline$delegate`: MutableStateHolder,
    private val `$webViewInstance$delegate`: MutableStateHolder,
    private val `$keysFlow`: MutableStateHolder,
    private val `$syncApiService`: SyncApiService,
    private val `$statusMessage$delegate`: MutableStateHolder,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        `$loading$delegate`.setValue(true)
        val email: String = ((`$nameInput$delegate`.value as TextFieldValueWrapper).content.text).trim().toString()

        val journalRef = JournalRef<String?>()
        if (StateFlags.isEnabled(`$shareKeysOnline$delegate`)) {
            val webView: WebView? = (`$webViewInstance$delegate`.value as WebView?)
            if (webView != null) {
                // Suspends until whoever takes the continuation from the keys holder resumes it;
                // the resumed value becomes the path checked below.
                journalRef.element = suspendCoroutine { continuation ->
                    `$keysFlow`.setValue(continuation)
                    val view = `$webViewInstance$delegate`.value as WebView?
                    if (view != null) {
                        // Escape the text so it fits inside a single-quoted JavaScript string.
                        val escaped = email.replace("\\", "\\\\").replace("\n", "\\n").replace("\t", "\\t")
                            .replace("\r", "").replace("'", "\\'")
                        // The script result is ignored, so this coroutine resumes only through the
                        // stored continuation.
                        view.evaluateJavascript("window.proceed('$escaped');") { }
                    } else {
                        // With no view left, resumes with null at once so the flow does not hang.
                        continuation.resume(null)
                    }
                }
            }
        }
        // A missing key stops the whole flow with status 5 and clears the loading flag.
        val privateKey = firebaseUserManager.requestKey() ?: run {
            EntryPayload.reportStatus(`$activity`, 5)
            `$loading$delegate`.setValue(false)
            return
        }

        // Keys are validated only when the script returned a path; otherwise the validated path
        // stays null.
        val validatedPath: String? = if (journalRef.element == null) {
            null
        } else {
            val apiKey = privateKey
            val token = email
            val existingDbPath = (journalRef.element)!!

            `$syncApiService`.validateAccountKeys(apiKey, token, existingDbPath)
        }

        // When sharing keys online is on, a failed or skipped validation aborts before any account
        // is created.
        if (StateFlags.isEnabled(`$shareKeysOnline$delegate`)) {
            if (validatedPath == null) {
                EntryPayload.reportStatus(`$activity`, 5)
                `$loading$delegate`.setValue(false)
                return
            }
        }

        val accountName: String = ((`$statusMessage$delegate`.value as TextFieldValueWrapper).content.text).trim().toString()
        // The raw script result and the validated path are both passed, and either may be null
        // when sharing is off.
        val created = `$syncApiService`.createAccount(privateKey, accountName, journalRef.element, validatedPath)

        if (!created) {
            EntryPayload.reportStatus(`$activity`, 5)
            `$loading$delegate`.setValue(false)
            return
        }

        // Setup finishes and the sync job is scheduled only after the account was created.
        firebaseUserManager.finishSetup(privateKey)
        AppComponents.getInstance()
        SyncCompressScheduler.schedule(`$context`)
        EntryPayload.reportStatus(`$activity`, 0)
        `$onDone`.invoke()
        `$loading$delegate`.setValue(false)
    }
}
