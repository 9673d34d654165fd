/*
 * Publishes a post to the blog described by blog, picking the endpoint variant from blog.src in
 * lower case and sending the content, title, a mapped content type, status, the blog's host and an
 * optional image. A request is made only when idToken and the blog's id, url and src are all
 * non-empty, and every outcome other than a successful body returns false.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

suspend fun ApiService.publishBlogWork(
    idToken: String,
    blog: ApiGson.PublishService,
    content: String,
    title: String,
    contentType: String,
    status: String,
    image: String,
): Boolean? = withContext(Dispatchers.IO) {
    if (idToken.isNotEmpty() && !blog.id.isNullOrEmpty() && !blog.url.isNullOrEmpty() && !blog.src.isNullOrEmpty()) {
        val header = formatAuthToken(idToken)
        val body = hashMapOf<String, Any>().apply {
            this["blogId"] = blog.id
            this["content"] = content
            this["title"] = title
            // Only the exact string "markdown" maps to "md", and any other value, including
            // "Markdown", is sent as "html".
            this["contentType"] = when (contentType) {
                "markdown" -> "md"
                else -> "html"
            }
            this["status"] = status.lowercase(Locale.US)

            // Strip the scheme prefix and the trailing character from the blog url
            val urlType = blog.url!!.drop(8)
            this["url"] = urlType.take(if (urlType.length - 1 < 0) 0 else urlType.length - 1)

            // An empty image leaves out the media key instead of sending a list.
            if (image != "") this["media"] = listOf(image)
        }

        try {
            val call = publishService.publishBlog(header, body, blog.src.lowercase(Locale.US))
            val response = call.execute()

            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                return@withContext response.body()?.let {
                    // Success requires the body to carry a status or an id, and a body with
                    // neither yields false.
                    return@let it.status != null || it.id != null
                }
            } else {
                Log.d(TAG, "Unsuccessful in publishing blog")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in publishing blog")
        }
    }

    return@withContext false
}
