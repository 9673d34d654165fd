/*
 * Turns one OkHttp call into a suspending request that returns the parsed JSON response. A bearer
 * header is added only for a non-null token, and a JSON POST only for a non-null body; otherwise
 * the builder's default GET is sent. PalApiServiceRequestCallback resumes the coroutine.
 */
package com.bridaren.app.mvvm.service

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun PalApiService.request(url: String, token: String?, body: JSONObject?): JSONObject {
    return suspendCancellableCoroutine { continuation ->
        val requestBuilder = Request.Builder().url(url)
        token?.let { requestBuilder.header("Authorization", "Bearer $it") }
        body?.let { requestBuilder.post(it.toString().toRequestBody("application/json".toMediaType())) }
        
        val request = requestBuilder.build()
        val call = client.newCall(request)
        
        // Cancelling the coroutine also cancels the HTTP call, so an abandoned request does not
        // keep running.
        continuation.invokeOnCancellation { call.cancel() }
        
        call.enqueue(PalApiServiceRequestCallback(continuation, this))
    }
}
