/*
 * Fetches the user's linked accounts from the OAuth service. It returns the list, or null on an
 * empty token, a failure or an exception.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

suspend fun ApiService.fetchLinkedAccountsWork(
    idToken: String
): List<ApiGson.CloudService>? {
    if (idToken.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        try {
            val response = oauthService.fetchLinkedAccounts(authToken).execute()
            // A null data field counts as failure here, so any value returned is a non-null list.
            if (response.isSuccessful && response.body()?.data != null) {
                return response.body()?.data
            } else {
                Log.d(TAG, "Unsuccessful in fetching linked accounts")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in fetching linked accounts", e)
        }
    }
    return null
}
