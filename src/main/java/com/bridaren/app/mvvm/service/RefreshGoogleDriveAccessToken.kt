/*
 * Asks oauthService for a fresh Google Drive access token for one linked account. It returns the
 * token only when the body reports status "ok" and includes one, and every other path returns
 * null.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiService.refreshGoogleDriveAccessTokenWork(
    idToken: String,
    linkedAccountId: String
): String? = withContext(Dispatchers.IO) {
    // Both idToken and linkedAccountId must be non-empty, or no request is made.
    if (idToken.isNotEmpty() && linkedAccountId.isNotEmpty()) {
        val header = formatAuthToken(idToken)
        val body = hashMapOf<String, String>(
            "linkedAccountId" to linkedAccountId
        )

        try {
            val call = oauthService.refreshGoogleDriveAccessToken(header, body)
            val response = call.execute()

            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    if (it.status == "ok" && it.accessToken != null) {
                        return@withContext it.accessToken
                    }
                }
            }
            // This is reached after an HTTP failure, a missing body, or a body whose status is not
            // "ok" or that lacks a token.
            Log.d(TAG, "Unsuccessful in refreshing google drive access token")
        } catch (e: Exception) {
            Log.d(TAG, "Exception in refreshing google drive access token", e)
        }
    }

    return@withContext null
}
