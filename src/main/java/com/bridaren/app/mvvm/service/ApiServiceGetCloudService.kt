/*
 * Loads the user's cloud services using only the formatted token and returns the reply's data. It
 * returns null on an empty token, a failed call or an exception.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

suspend fun ApiService.getCloudServiceWork(
    idToken: String
): List<ApiGson.CloudService>? {
    if (idToken.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        try {
            val response = cloudService.cloudGet(authToken).execute()
            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                // A present body whose data is null also returns null.
                return response.body()?.data
            } else {
                Log.d(TAG, "Unsuccessful in get cloud service")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in get cloud service", e)
        }
    }
    return null
}
