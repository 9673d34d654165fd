/*
 * Mode 0 registers a Firebase email account and returns the new FirebaseUser or null, while any
 * other mode signs in and returns a Boolean. An AuthEvent is posted only when a user comes back,
 * with its first flag true for registration and false for sign-in.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await

/** Email/password sign-in or registration. */
class EmailAuthCoroutine(
    private val firebase: FirebaseUserManager,
    private val email: String,
    private val password: String,
    private val mode: Byte
) {
    suspend operator fun invoke(): Any? {
        return if (mode.toInt() == 0) {
            val user: FirebaseUser? =
                try {
                    val result = firebase.auth.createUserWithEmailAndPassword(email, password).await()
                    if (result.user != null) {
                        AppEvents.post(AuthEvent(true, "email", 0.toByte()))
                    }
                    result.user
                } catch (e: Exception) {
                    null
                }
            user
        } else {
            val successful =
                try {
                    val result = firebase.auth.signInWithEmailAndPassword(email, password).await()
                    if (result.user != null) {
                        AppEvents.post(AuthEvent(false, "email", 0.toByte()))
                    }
                    result.user != null
                } catch (e: Exception) {
                    false
                }
            successful
        }
    }
}
