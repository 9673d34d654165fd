/*
 * Configures email notifications for a linked cloud account by sending linkedAccountId, emailLower
 * and hour to cloudService. It returns the body's data as a CloudService, or null otherwise.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiService.setupEmailNotificationWork(
    idToken: String,
    linkedAccountId: String,
    emailLower: String,
    hour: Int
): ApiGson.CloudService? = withContext(Dispatchers.IO) {
    // emailLower and hour are not checked here, so any email string and any Int hour are passed
    // through as given.
    if (idToken.isNotEmpty() && linkedAccountId.isNotEmpty()) {
        val header = formatAuthToken(idToken)
        val body = hashMapOf<String, Any>(
            "linkedAccountId" to linkedAccountId,
            "emailLower" to emailLower,
            "hour" to hour
        )

        try {
            val call = cloudService.setupEmailNotification(header, body)
            val response = call.execute()

            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                // data may be null in a successful body, which looks the same as a failure to the
                // caller.
                return@withContext response.body()?.data
            } else {
                Log.d(TAG, "Unsuccessful in setting up email notification")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in setting up email notification", e)
        }
    }

    return@withContext null
}
