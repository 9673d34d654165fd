/*
 * Checks the signed-in user's account during onboarding and, when no account exists yet, creates
 * one and continues with Drive setup. Results are written to shared state holders: loading
 * brackets the whole run, errorMessage carries a string resource id, and onSuccess is invoked on
 * the path where an account already exists. A result is only applied if the same user is still
 * signed in after the profile check.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.SyncApiService
import java.util.concurrent.CancellationException

class OnboardingAccountSetup(
    private val user: FirebaseUser?,
    private val checker: FirebaseUserManager,
    private val syncService: SyncApiService,
    private val loading: MutableStateHolder<Boolean>,
    private val errorMessage: MutableStateHolder<Int?>,
    private val onSuccess: MutableStateHolder<Invokable>,
    private val accountName: MutableStateHolder<String>,
    private val driveReady: MutableStateHolder<Boolean>,
    private val fallbackState: MutableStateHolder<Boolean>,
    private val retryState: MutableStateHolder<Boolean>
) {
    suspend fun run() {
        loading.value = true
        errorMessage.value = null
        try {
            // The uid is read before the suspending syncProfile call, so the comparison below
            // spans that call.
            val currentUid = user?.uid
            val profileResult = checker.syncProfile()
            // A null user still runs syncProfile first, and then exits with no error set.
            if (currentUid == null) return

            // Drop the result if a different user is signed in by now
            val signedInUser = checker.currentUser().value as FirebaseUser?
            if (signedInUser?.uid != currentUid) return

            // The profile result has three states: true means an account exists, null means the
            // check failed, and false means an account must be created.
            when (profileResult) {
                true -> onSuccess.value.invoke()
                null -> errorMessage.value = R.string.onboard_check_accounts_failed
                false -> {
                    // Without a blog URL no account can be created, so this is reported as a
                    // failed check.
                    val blogUrl = checker.getBlogUrl()
                    if (blogUrl == null) {
                        errorMessage.value = R.string.onboard_check_accounts_failed
                        return
                    }
                    // Surrounding spaces are removed before sending, so "  My Blog " is sent as
                    // "My Blog".
                    val displayName = accountName.value.trim()
                    val result = syncService.createAccount(blogUrl, displayName, null, null)
                    if (result) {
                        // driveReady is set before runDriveSetup, which receives it and may change
                        // it again.
                        driveReady.value = true
                        ExceptionUtils.runDriveSetup(
                            user = user,
                            checker = checker,
                            fallbackState = fallbackState,
                            errorMessage = errorMessage,
                            onSuccess = onSuccess,
                            retryState = retryState,
                            driveReady = driveReady
                        )
                    } else {
                        errorMessage.value = R.string.pal_create_drive_failed
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps a cancelled coroutine from being shown to the user as
            // a creation failure.
            throw e
        } catch (_: Exception) {
            errorMessage.value = R.string.pal_create_drive_failed
        } finally {
            // Runs on every exit, including the early returns, so loading is always cleared.
            loading.value = false
        }
    }
}
