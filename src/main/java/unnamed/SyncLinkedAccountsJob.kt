/*
 * Fetches the user's linked accounts, then either stores the current uid and refreshes the local
 * accounts, or signs the user out when local extra accounts exist and the uid mismatches. Returns
 * null on missing input, user switch or sign-out; otherwise it returns whether the list is
 * non-empty.
 */
package unnamed

import android.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the signed-in user's linked accounts and stores them locally. When local extra linked
 * accounts exist and the stored user id does not match the current user, the user is signed out.
 */
class SyncLinkedAccountsJob(
    private val viewModel: FirebaseUserManager,
) {

    suspend fun run(): Boolean? {
        val userId = viewModel.auth.currentUser?.uid ?: return null
        val blogUrl = viewModel.getBlogUrl() ?: return null
        val linkedAccounts = viewModel.apiService.fetchLinkedAccounts(blogUrl) ?: return null

        // The fetch suspends, so the uid is checked again, and results are dropped if the user
        // changed or signed out meanwhile.
        if (viewModel.auth.currentUser?.uid != userId) return null

        val extraLinkedAccountsExist = viewModel.linkedAccountRepository.hasLocalExtraLinkedAccounts(linkedAccounts)
        val appContext = viewModel.context
        val currentUid = viewModel.getDisplayNameLiveData().value?.uid

        // Without local extra accounts this is always false. With them, a null display-name uid or
        // one differing from the stored value forces sign-out.
        val userChanged = extraLinkedAccountsExist && (currentUid == null ||
            currentUid != PreferenceManager.getDefaultSharedPreferences(appContext).getString("firebaseUId", ""))

        if (!userChanged) {
            PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                .putString("firebaseUId", currentUid)
                .commit()
            viewModel.linkedAccountRepository.refreshLinkedAccounts(appContext, linkedAccounts)
        } else {
            // Setters run on the main dispatcher. The failure flag is set before the scheduler
            // reset and sign-out, and the error message after.
            withContext(Dispatchers.Main) { viewModel.setSyncFailure(true) }
            SchedulerLocator.get().reset(appContext)
            viewModel.auth.signOut()
            withContext(Dispatchers.Main) { viewModel.setErrorMessage(2) }
            return null
        }

        if (linkedAccounts.isNotEmpty()) {
            withContext(Dispatchers.Main) { viewModel.setDefaultFBLinkedAccountAvailable(true) }
        }
        return linkedAccounts.isNotEmpty()
    }
}
