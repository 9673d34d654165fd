/*
 * Deletes the user through the OAuth service and returns whether it worked. An empty ID token, a
 * failed reply or an exception all give false.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import java.util.HashMap

suspend fun ApiService.deleteUserWork(
    idToken: String,
    proceed: String
): Boolean {
    if (idToken.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        val parameter = HashMap<String, String>()
        parameter["proceed"] = proceed
        try {
            val response = oauthService.deleteUser(authToken, parameter).execute()
            // Success needs both an HTTP success and a body status of "ok". A null body fails the
            // comparison.
            if (response.isSuccessful && response.body()?.status == "ok") {
                return true
            } else {
                Log.d(TAG, "Unsuccessful in deleting user")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in deleting user", e)
        }
    }

    return false
}
