/*
 * Reads self-hosted drive info for a linked account through the self service and returns the
 * reply's linkedAccount field. It returns null on an empty token, a failed reply or an exception.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import java.util.HashMap

suspend fun ApiService.fetchSelfHostedInfoWork(
    idToken: String,
    linkedAccountId: String
): ApiGson.SelfHostedDriveInfo? {
    // Only the ID token is checked; an empty linkedAccountId is still sent.
    if (idToken.isNotEmpty()) {
        val parameter = HashMap<String, Any>()
        parameter["linkedAccountId"] = linkedAccountId
        try {
            val response = selfService.get(
                formatAuthToken(idToken), parameter
            ).execute()
            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                return response.body()?.linkedAccount
            } else {
                Log.d(TAG, "Unsuccessful in fetch self hosted info")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in fetch self hosted info", e)
        }
    }
    return null
}
