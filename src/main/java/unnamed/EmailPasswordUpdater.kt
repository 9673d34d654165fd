package unnamed

import android.util.Log
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import kotlinx.coroutines.tasks.await

/**
 * Re-authenticates the signed-in email user with the old password and sets the new one.
 * Returns 1 on success, -1 when re-authentication fails and -2 otherwise.
 */
class EmailPasswordUpdater(
    val authFlow: AuthStateFlow,
    val oldPassword: String,
    val newPassword: String,
) {

    suspend fun updatePassword(): Int {
        // A missing user, email provider or email all give -2, the same code as a failed update.
        val user =
            authFlow.auth.currentUser ?: return -2

        val info =
            user.providerData.firstOrNull { it.providerId == EmailAuthProvider.PROVIDER_ID }
                ?: return -2
        val email = info.email ?: return -2

        try {
            val credential: AuthCredential =
                EmailAuthProvider.getCredential(email, oldPassword)
            // Re-authenticate before the password can be changed
            user.reauthenticate(credential).await()
        } catch (e: Exception) {
            Log.d("EmailUpdatePasswordLoginView", e.toString())
            // -1 means the old password or re-authentication was rejected.
            return -1
        }
        try {
            // If the user signed out after re-authenticating, 1 is still returned without changing
            // the password.
            val currentUser = authFlow.auth.currentUser ?: return 1
            currentUser.updatePassword(newPassword)?.await()
            return 1
        } catch (e: Exception) {
            // Failures of the update itself, such as a rejected new password, return -2.
            Log.d("EmailUpdatePasswordLoginView", e.toString())
            return -2
        }
    }
}
