package com.bridaren.app.mvvm.service

import android.util.Log

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiService {
    // Method to upload a custom template
    suspend fun uploadCustomTemplate(idToken: String, name: String, content: String, contentType: String): Boolean = withContext(Dispatchers.IO) {
        // Proceed only if all inputs are non-empty
        if (idToken.isNotEmpty() && name.isNotEmpty() && content.isNotEmpty() && contentType.isNotEmpty()) {
            val authToken = formatAuthToken(idToken) // Format the authentication token

            // Create a map to hold the custom template data
            val customTemplate = HashMap<String, String>()
            customTemplate["name"] = name
            customTemplate["content"] = content
            customTemplate["contentType"] = contentType

            // Any exception, including network failure, is caught and turns into false, so callers
            // can't tell failure types apart.
            try {
                // Make the API call to upload the custom template
                val response = templateService.upload(authToken, customTemplate).execute()
                Log.d(TAG, response.toString())

                // A successful HTTP code with an empty body still counts as failure.
                if (response.isSuccessful && response.body() != null) {
                    // If successful, return true if the status is "ok"
                    return@withContext response.body()?.status == "ok"
                }

                // Log an error if the response is unsuccessful
                Log.d(TAG, "Unsuccessful in uploading custom template")
            } catch (exception: Exception) {
                // Log an error if an exception occurs
                Log.d(TAG, "Exception in uploading custom template")
            }
        }

        // Return false if any input is empty, the call is unsuccessful or an exception occurs
        false
    }

    /**
     * Returns the body's data, or null on empty input, an unsuccessful response or an exception.
     */
    suspend fun verifyEmailNotificationCode(
        idToken: String,
        linkedAccountId: String,
        verificationCode: String
    ): ApiGson.CloudService? = withContext(Dispatchers.IO) {
        if (idToken.isNotEmpty() && linkedAccountId.isNotEmpty() && verificationCode.isNotEmpty()) {
            val authToken = formatAuthToken(idToken)

            val payload = HashMap<String, String>()
            payload["linkedAccountId"] = linkedAccountId
            payload["verificationCode"] = verificationCode

            try {
                val response = cloudService.verifyEmailNotificationCode(authToken, payload).execute()
                Log.d(TAG, response.toString())

                if (response.isSuccessful && response.body() != null) {
                    return@withContext response.body()?.data
                }

                Log.d(TAG, "Unsuccessful in verifying email notification code")
            } catch (exception: Exception) {
                // Unlike the upload path, the exception itself is logged here.
                Log.d(TAG, "Exception in verifying email notification code", exception)
            }
        }

        null
    }
}
