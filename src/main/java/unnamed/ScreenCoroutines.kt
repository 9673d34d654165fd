/*
 * Suspend helpers that screens call for animation, sign-in, clearing stored memory over the
 * network, saving a profile and importing or opening journals. Each one reports to the UI by
 * writing into MutableStateHolder flags or messages, or by showing a Toast. clearMemoryPal and
 * saveProfile rethrow cancellation and reset their busy flag in a finally block.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.PalApiService
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import com.bridaren.app.mvvm.viewModel.ImporterViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun CoroutineScope.animateLatestTargets(
    targets: ReceiveChannel<Any?>,
    animatedValue: AnimatedValue,
    firstState: MutableStateHolder<*>,
    secondState: MutableStateHolder<*>
) {
    // The loop suspends until a target arrives and ends only when the channel is closed.
    for (received in targets) {
        // Skip ahead to the newest queued target, if one is already waiting.
        val target = targets.tryReceive().getOrNull() ?: received
        // Each target gets its own child of the receiver scope, and earlier animations are not
        // cancelled here.
        launch { animateTarget(target, animatedValue, firstState, secondState) }
    }
}

suspend fun runAnimations(
    first: AnimatedValue,
    second: AnimatedValue,
    third: AnimatedValue,
    fourth: AnimatedValue,
    fifth: AnimatedValue,
    sixth: AnimatedValue
) {
    // coroutineScope returns only after every coroutine started inside it has finished.
    coroutineScope {
        animateAll(first, second, third, fourth, fifth, sixth)
    }
}

suspend fun signIn(
    context: Context,
    authenticator: AuthStateFlow,
    emailState: MutableStateHolder<InputValue>,
    passwordState: MutableStateHolder<InputValue>,
    loadingState: MutableStateHolder<Boolean>,
    onSignedIn: () -> Unit
) {
    loadingState.value = true
    val email = emailState.value.content.text.trim()
    val password = passwordState.value.content.text.trim()
    // The network call runs on Dispatchers.IO, and the Toasts and state writes below run back on
    // the caller's context.
    val result = withContext(Dispatchers.IO) { authenticator.signIn(email, password) }
    // -1 means wrong credentials and 1 means success; any other code shows the generic error.
    when (result) {
        -1 -> Toast.makeText(context, R.string.incorrect_email_password, Toast.LENGTH_LONG).show()
        1 -> {
            AccountHelper.setSignInState(context, 0)
            onSignedIn()
        }
        else -> Toast.makeText(context, R.string.error_error, Toast.LENGTH_LONG).show()
    }
    loadingState.value = false
}

suspend fun clearMemoryPal(
    context: Context, resources: Resources,
    connectedState: MutableStateHolder<Boolean>,
    messageState: MutableStateHolder<String?>,
    clearedState: MutableStateHolder<Boolean>,
    service: AuthStateFlow
) = try {
    // Both the failure cases raise IllegalStateException with a localized text, so the generic
    // catch below turns them into messageState.
    if (networkState(context).isConnected) {
        val api = PalApiService(service, context.resources, 45L)
        val response =
            api.post("user/pal/stm/clear", JSONObject().put("proceed", "yes"))
        // Only a status of "ok" in the response counts as success; anything else is treated as a
        // failure.
        if (response.optString("status") == "ok") {
            clearedState.value = true
            messageState.value = resources.getString(R.string.pal_clear_memory_success)
        } else {
            throw IllegalStateException(resources.getString(R.string.pal_clear_memory_failed))
        }
    } else {
        throw IllegalStateException(resources.getString(R.string.pal_connect_to_internet))
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    messageState.value = e.message ?: resources.getString(R.string.pal_clear_memory_failed)
} finally {
    // connectedState is cleared on every path, including success, failure and cancellation.
    connectedState.value = false
}

suspend fun saveProfile(
    authenticator: AuthStateFlow,
    name: String,
    photoState: MutableStateHolder<ByteArray>,
    onSaved: () -> Unit,
    errorState: MutableStateHolder<String?>,
    savingState: MutableStateHolder<Boolean>
) = try {
    try {
        authenticator.updateProfile(name, photoState.value)
        // onSaved runs only when updateProfile returns without throwing.
        onSaved()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorState.value = e.message ?: "Unable to save your profile. Please try again."
    }
} finally {
    // The outer finally resets savingState even when cancellation is rethrown.
    savingState.value = false
}

suspend fun importJournalFile(
    context: Context,
    file: File?,
    importer: ImporterViewModel,
    code: String,
    authenticator: ImportOptions,
    tempDirName: String
): Boolean {
    var importedSuccessfully = false
    // A missing, absent or empty file skips the import, and the result stays false.
    if (file != null && file.exists() && file.length() > 0L) {
        val task = importer.generate(context, code, authenticator)
        if (task != null) {
            // A null task from generate also leaves the result false, and exceptions from import
            // are printed and counted as false.
            importedSuccessfully = try {
                task.import(file, tempDirName)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
    // Temporary files are deleted whatever the import outcome, and a failed deletion does not
    // change the result.
    try {
        ImportFiles.deleteTemp(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return importedSuccessfully
}

suspend fun loadCurrentJournal(
    pager: PagerController,
    journals: List<JournalItem>,
    model: DetailedTimelineViewModel,
    linkedAccountId: String?,
    journalState: MutableStateHolder<JournalWithMediasAndTagWordBags?>
) {
    // The bounds check covers an empty list or a page past the end, and both return without
    // changing journalState.
    val journalId = if (pager.currentPage < journals.size) journals[pager.currentPage].journalId() else null
    if (journalId == null) return
    journalState.value = model.getJournalWithMediasAndTagWordBags(linkedAccountId ?: "", journalId)
}

suspend fun openJournalAt(
    model: DetailedTimelineViewModel, journals: List<JournalItem>,
    context: Context, selectedId: String, linkedAccountId: String, pagerState: PagerController
) {
    val targetJournal = model.getJournalFromExternalId(selectedId, linkedAccountId)
    var index = -1
    if (targetJournal != null) {
        try {
            // first throws when no journal matches, and the empty catch leaves index at -1, so the
            // Toast is shown instead of scrolling.
            index = journals.withIndex().first { it.value.journalId() == targetJournal.journalId() }.index
        } catch (_: Exception) {
        }
    }

    if (index >= 0) {
        scrollToPage(pagerState, index)
    } else {
        Toast.makeText(
            context,
            context.getString(com.bridaren.app.R.string.toast_no_journal),
            Toast.LENGTH_LONG
        ).show()
    }
}
