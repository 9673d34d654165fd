/*
 * Uploads a media blob for a blog through publishService, picking the endpoint variant from
 * blog.src in lower case, and returns the URL of the stored image. It needs a non-empty idToken,
 * blog id and blog src, but blog.url is not required here.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

suspend fun ApiService.publishMediaWork(
    idToken: String,
    blog: ApiGson.PublishService,
    blob: String,
    fileId: String
): String? = withContext(Dispatchers.IO) {
    if (idToken.isNotEmpty() && !blog.id.isNullOrEmpty() && !blog.src.isNullOrEmpty()) {
        val header = formatAuthToken(idToken)
        val body = hashMapOf<String, String>().apply {
            this["blogId"] = blog.id
            this["blob"] = blob
            this["fileId"] = fileId
        }

        try {
            val call = publishService.publishMedia(header, body, blog.src.lowercase(Locale.US))
            val response = call.execute()

            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                return@withContext response.body()?.let {
                    // imageFile takes precedence over imageURL. A successful body with neither
                    // gives "", which the caller can tell apart from the null returned on failure.
                    if (it.imageFile != null) it.imageFile!!.url
                    else if (it.imageURL != null) it.imageURL!!.url
                    else ""
                }
            } else {
                Log.d(TAG, "Unsuccessful in publishing media")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in publishing media")
        }
    }

    return@withContext null
}
