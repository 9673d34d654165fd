/*
 * Requests knoon credentials for a chat box through knoonService, sending chatBoxId with a header
 * built from idToken on the IO dispatcher, and returns the whole response body unchanged.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiService.retrieveKnoonCredentialsWork(
    chatBoxId: String,
    idToken: String
): ApiGson.KnoonCredentialsResponseGson? = withContext(Dispatchers.IO) {
    // This takes chatBoxId before idToken, unlike the other calls here; both must be non-empty, or
    // null is returned without a request.
    if (chatBoxId.isNotEmpty() && idToken.isNotEmpty()) {
        val header = formatAuthToken(idToken)
        val body = hashMapOf<String, Any>().apply {
            this["chatBoxId"] = chatBoxId
        }

        try {
            val call = knoonService.credentials(header, body)
            val response = call.execute()

            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                return@withContext response.body()
            } else {
                Log.d(TAG, "Unsuccessful in retrieving knoon credentials")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in retrieving knoon credentials")
        }
    }

    return@withContext null
}
