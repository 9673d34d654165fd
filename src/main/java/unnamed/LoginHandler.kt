package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bridaren.app.BackupDialogFragment
import kotlinx.coroutines.launch

/**
 * Signs the screen's user in: the e-mail and password dialog for the app's account, and the
 * launcher that the linking of other services (Drive, blogs) opens their login pages with; those
 * come back through LoginDoneActivity. Once someone is signed in, the linked accounts are fetched
 * and [callback] runs.
 */
class LoginHandler(
    private val activity: FragmentActivity,
    @JvmField val authRepository: FirebaseUserManager,
) {
    /** Whether a user is signed in; Compose state, so the screens recompose on sign-in and sign-out. */
    val isLoggedIn = mutableStateOf(authRepository.auth.currentUser != null)

    /** Runs when a sign-in has finished and the linked accounts are in. */
    var callback: (() -> Unit)? = null

    /** Opens a service's login page; its result comes back through LoginDoneActivity. */
    @JvmField
    val loginLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSignedIn() }

    init {
        authRepository.currentUser.observe(activity) { isLoggedIn.value = it != null }
    }

    /**
     * Asks for the e-mail and password. [force] asks again when someone is signed in already (to
     * sign in with the account the journal belongs to); otherwise a signed-in user goes straight on.
     */
    fun start(force: Boolean) {
        if (!force && authRepository.auth.currentUser != null) {
            onSignedIn()
            return
        }
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
        BackupDialogFragment.newInstance(true, 0).show(fragmentManager, TAG)
    }

    fun launch(force: Boolean) = start(force)

    /** The settings' sign-in entries: with cloud, from the cloud services; both ask for the account. */
    fun setEnabled(cloud: Boolean) = start(cloud)

    /** The dialog's answer, handed on by the screen. */
    fun onSignInResult(signedIn: Boolean) {
        if (signedIn) onSignedIn()
    }

    private fun onSignedIn() {
        isLoggedIn.value = authRepository.auth.currentUser != null
        if (authRepository.auth.currentUser == null) return
        activity.lifecycleScope.launch {
            authRepository.syncProfile()
            callback?.invoke()
        }
    }

    companion object {
        const val TAG = "LoginHandler"
    }
}
