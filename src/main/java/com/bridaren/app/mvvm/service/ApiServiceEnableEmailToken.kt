/*
 * Switches email-token access for one linked account through the cloud service and returns the
 * updated record from the reply body. Empty inputs, failed replies and exceptions give null.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import java.util.HashMap

suspend fun ApiService.enableEmailTokenWork(
    idToken: String,
    linkedAccountId: String,
    enable: Boolean
): ApiGson.CloudService? {
    if (idToken.isNotEmpty() && linkedAccountId.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        val parameter = HashMap<String, Any>()
        parameter["linkedAccountId"] = linkedAccountId
        parameter["enable"] = enable
        try {
            val response = cloudService.enableEmailToken(authToken, parameter).execute()
            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                // The data inside a present body may itself be null, so null here can also mean a
                // successful reply that carried no record.
                return response.body()?.data
            } else {
                Log.d(TAG, "Unsuccessful in enabling email token")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in enabling email token", e)
        }
    }
    return null
}
