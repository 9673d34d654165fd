/*
 * Looks up a deep-link promo by id through promoService and returns the raw response body. It
 * returns null when id is empty, the call fails or an exception is thrown.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiService.retrievePromoWork(id: String): ApiGson.DeepLinkPromoResponseGson? = withContext(Dispatchers.IO) {
    if (id.isNotEmpty()) {
        try {
            // No auth header is built here, and the id is the only input to the call.
            val call = promoService.retrievePromo(id)
            val response = call.execute()

            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                return@withContext response.body()
            } else {
                Log.d(TAG, "Unsuccessful in retrieving promo")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in retrieving promo")
        }
    }

    return@withContext null
}
