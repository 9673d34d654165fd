/*
 * Runs the account creation sequence: it sets loading, reads the trimmed name input, and, when key
 * sharing is on and a WebView exists, calls window.proceed in the page and suspends until the
 * stored continuation is resumed with a key string. It then fetches an ID token, validates the
 * keys with the sync service when a key string came back, creates the account and schedules sync
 * compression. Each early return shows feedback code 5 and clears loading, while success shows
 * code 0 and calls onDone before clearing loading.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import com.bridaren.app.mvvm.service.SyncApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class AccountCreationFlow(
    private val firebaseUserManager: FirebaseUserManager,
    private val `$context`: Context,
    private val `$activity`: FragmentActivity,
    private val `$onDone`: () -> Unit,
    private val `$loading$delegate`: MutableState<Boolean>,
    private val `$nameInput$delegate`: MutableState<TextFieldValue>,
    private val `$shareKeysOnline$delegate`: MutableState<Boolean>,
    private val `$webViewInstance$delegate`: MutableState<WebView?>,
    private val `$keysFlow`: MutableState<Continuation<String?>?>,
    private val `$syncApiService`: SyncApiService,
    private val `$statusMessage$delegate`: MutableState<TextFieldValue>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        `$loading$delegate`.value = true
        val email: String = ((`$nameInput$delegate`.value as TextFieldValue).text).trim().toString()

        val journalRef = Ref.ObjectRef<String?>()
        if (`$shareKeysOnline$delegate`.value) {
            val webView: WebView? = (`$webViewInstance$delegate`.value as WebView?)
            if (webView != null) {
                // The continuation is stored in $keysFlow before the script runs, so code holding
                // $keysFlow can resume it with the key string; until then this coroutine stays
                // suspended.
                journalRef.element = suspendCoroutine { continuation ->
                    `$keysFlow`.value = continuation
                    // The WebView is read again here, and if it has been cleared the continuation
                    // resumes with null so the flow goes on without keys.
                    val view = `$webViewInstance$delegate`.value as WebView?
                    if (view != null) {
                        // Escape the text so it fits inside a single-quoted JavaScript string.
                        val escaped = email.replace("\\", "\\\\").replace("\n", "\\n").replace("\t", "\\t")
                            .replace("\r", "").replace("'", "\\'")
                        // For example, O'Neil becomes window.proceed('O\'Neil'); the script's own
                        // result is ignored because the keys arrive through the continuation.
                        view.evaluateJavascript("window.proceed('$escaped');") { }
                    } else {
                        continuation.resume(null)
                    }
                }
            }
        }
        // An ID token is required for every later service call, so a null token ends the flow.
        val privateKey = firebaseUserManager.getIdToken() ?: run {
            Feedback.show(`$activity`, 5)
            `$loading$delegate`.value = false
            return
        }

        // Validation runs only when a key string came back; with sharing off, journalRef stays
        // null and so does validatedPath.
        val validatedPath: String? = if (journalRef.element == null) {
            null
        } else {
            val apiKey = privateKey
            val token = email
            val existingDbPath = (journalRef.element)!!

            `$syncApiService`.validateAccountKeys(apiKey, token, existingDbPath)
        }

        // A null path aborts only when sharing is on; with sharing off, the account is created
        // without keys.
        if (`$shareKeysOnline$delegate`.value) {
            if (validatedPath == null) {
                Feedback.show(`$activity`, 5)
                `$loading$delegate`.value = false
                return
            }
        }

        val accountName: String = ((`$statusMessage$delegate`.value as TextFieldValue).text).trim().toString()
        val created = `$syncApiService`.createAccount(privateKey, accountName, journalRef.element, validatedPath)

        if (!created) {
            Feedback.show(`$activity`, 5)
            `$loading$delegate`.value = false
            return
        }

        firebaseUserManager.lookupUser(privateKey)
        SyncCompressScheduler.scheduler.value
        SyncCompressScheduler.schedule(`$context`)
        // Feedback is shown and onDone called before loading is cleared.
        Feedback.show(`$activity`, 0)
        `$onDone`.invoke()
        `$loading$delegate`.value = false
    }
}
