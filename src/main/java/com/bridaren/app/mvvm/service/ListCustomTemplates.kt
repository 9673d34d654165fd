/*
 * Fetches one page of custom templates from templateService and returns the list paired with the
 * lastId the response carries. It returns null when idToken is empty, the response is
 * unsuccessful, the body is missing or an exception is thrown.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiService.listCustomTemplatesWork(
    idToken: String,
    lastId: String?
): Pair<List<ApiGson.CustomTemplate>?, String?>? = withContext(Dispatchers.IO) {
    if (idToken.isNotEmpty()) {
        val header = formatAuthToken(idToken)
        // A null lastId leaves the map empty, so the request is sent with an empty body.
        val body = hashMapOf<String, String>().apply {
            lastId?.let {
                this["lastId"] = it
            }
        }

        try {
            val call = templateService.list(header, body)
            val response = call.execute()

            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    // Either half of the pair can be null even on success, which differs from the
                    // outer null that signals failure.
                    return@withContext Pair(it.templates, it.lastId)
                }
            } else {
                Log.d(TAG, "Unsuccessful in listing custom template")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in listing custom template")
        }
    }

    return@withContext null
}
