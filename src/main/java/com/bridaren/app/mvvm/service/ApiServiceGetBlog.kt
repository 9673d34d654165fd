/*
 * Lists blogs from the publish service, filtered by isPublish, and returns the reply's blogs. It
 * returns null on an empty token, a failed call or an exception.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import java.util.HashMap

suspend fun ApiService.getBlogWork(
    idToken: String,
    isPublish: Boolean
): List<ApiGson.PublishService>? {
    if (idToken.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        val parameter = HashMap<String, Boolean>()
        parameter["isPublish"] = isPublish
        try {
            val response = publishService.getBlog(authToken, parameter).execute()
            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                return response.body()?.blogs
            } else {
                Log.d(TAG, "Unsuccessful in getting blog")
            }
        } catch (e: Exception) {
            // The exception is not passed to the logger here, so only the message is recorded.
            Log.d(TAG, "Exception in getting blog")
        }
    }
    return null
}
