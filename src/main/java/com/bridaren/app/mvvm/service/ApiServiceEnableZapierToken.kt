/*
 * Switches Zapier-token access for one linked account through the cloud service and returns the
 * record from the reply body. Empty IDs, a failed reply or an exception yield null.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import java.util.HashMap

suspend fun ApiService.enableZapierTokenWork(
    idToken: String,
    linkedAccountId: String,
    enable: Boolean
): ApiGson.CloudService? {
    if (idToken.isNotEmpty() && linkedAccountId.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        // The map is typed Any because it carries both the String account ID and the Boolean flag.
        val parameter = HashMap<String, Any>()
        parameter["linkedAccountId"] = linkedAccountId
        parameter["enable"] = enable
        try {
            val response = cloudService.enableZapierToken(authToken, parameter).execute()
            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                return response.body()?.data
            } else {
                Log.d(TAG, "Unsuccessful in enabling zapier token")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in enabling zapier token", e)
        }
    }
    return null
}
