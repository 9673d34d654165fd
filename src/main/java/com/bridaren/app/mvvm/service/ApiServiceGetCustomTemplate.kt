/*
 * Fetches one custom template by templateId from the template service and returns the reply's
 * data. It returns null on an empty token, a failed call or an exception.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import java.util.HashMap

suspend fun ApiService.getCustomTemplateWork(
    idToken: String,
    templateId: String
): ApiGson.CustomTemplate? {
    // Only the token is checked; an empty templateId is still sent.
    if (idToken.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        val parameter = HashMap<String, String>()
        parameter["templateId"] = templateId
        try {
            val response = templateService.get(authToken, parameter).execute()
            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                return response.body()?.data
            } else {
                Log.d(TAG, "Unsuccessful in listing custom template")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in listing custom template")
        }
    }
    return null
}
