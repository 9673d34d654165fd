/*
 * Completes a suspended request from OkHttp's callback thread, resuming the waiting coroutine once
 * with either the JSON body or an exception. A network failure, a missing or unparsable body, and
 * a non-2xx status each become exceptions. For a non-2xx status, the exception is an ApiException
 * whose text comes from service.errorMessage.
 */
package com.bridaren.app.mvvm.service

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import unnamed.ApiException
import unnamed.stringOr
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Callback implementation that bridges OkHttp Call to CancellableContinuation
 */
internal class PalApiServiceRequestCallback(
    private val continuation: CancellableContinuation<JSONObject>,
    private val service: PalApiService
) : Callback {
    
    override fun onFailure(call: Call, e: IOException) {
        // Skips a coroutine that is no longer active, such as one cancelled through call.cancel(),
        // whose failure OkHttp still reports here.
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every path, including when ApiException is thrown.
        response.use { resp ->
            try {
                val responseBody = resp.body!!.string()
                // The body is read and parsed before the status check. A null body or a non-JSON
                // reply, whether error or success, therefore ends in the catch below rather than
                // as ApiException.
                val json = JSONObject(responseBody)
                
                if (!resp.isSuccessful) {
                    throw ApiException(
                        resp.code,
                        json.stringOr("status", ""),
                        service.errorMessage(
                            json.stringOr("status", ""),
                            resp.code,
                            json.stringOr("message", "")
                        )
                    )
                }
                
                if (continuation.isActive) {
                    continuation.resume(json)
                }
            } catch (e: Exception) {
                // ApiException from the status check also arrives here and is passed on to the
                // caller through the continuation.
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }
}
