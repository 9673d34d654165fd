package unnamed

import android.util.Log
import retrofit2.Response

/**
 * Logs an API response that did not succeed, with its code and address.
 */
fun reportResponse(response: Response<*>) {
    if (!response.isSuccessful) {
        val request = response.raw().request
        Log.w("SyncApiService", "HTTP ${response.code()} ${request.method} ${request.url}")
    }
}

/**
 * Logs an exception thrown by the named API call.
 */
fun reportException(call: String, e: Exception) {
    Log.e("SyncApiService", "Exception in $call", e)
}
