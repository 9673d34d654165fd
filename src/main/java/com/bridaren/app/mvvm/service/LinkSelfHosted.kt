/*
 * Links a self-hosted service to the user's account by posting url, syncDriveId and apiToken
 * through selfService with a header built from idToken, running on the IO dispatcher because
 * execute() blocks.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiService.linkSelfHostedWork(
    idToken: String,
    url: String,
    syncDriveId: String,
    apiToken: String
): ApiGson.CloudService? = withContext(Dispatchers.IO) {
    // Only idToken is checked here; url, syncDriveId and apiToken are sent even when they are
    // empty.
    if (idToken.isNotEmpty()) {
        val header = formatAuthToken(idToken)
        val body = hashMapOf<String, Any>(
            "url" to url,
            "syncDriveId" to syncDriveId,
            "apiToken" to apiToken
        )

        try {
            val call = selfService.link(header, body)
            val response = call.execute()

            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                // The linkedAccount in a successful body may itself be null, and the caller cannot
                // tell that apart from a failed call.
                return@withContext response.body()?.linkedAccount
            } else {
                Log.d(TAG, "Unsuccessful in link self hosted")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in link self hosted", e)
        }
    }

    return@withContext null
}
