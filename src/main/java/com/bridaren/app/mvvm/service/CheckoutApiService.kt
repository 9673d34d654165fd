/*
 * Builds a separate OkHttp client and Retrofit instance for the checkout backend and uses them to
 * report a completed gift purchase. completeGiftPurchase and purchaseGiftPurchase build the same
 * string map from the gift details and send it with a Bearer header. The first runs the call on
 * Dispatchers.IO and maps the outcome to CheckoutSuccess or CheckoutFailed, while the second
 * returns the unexecuted Call for the caller to run.
 */
package com.bridaren.app.mvvm.service

import android.content.Context

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.CheckoutFailed
import unnamed.CheckoutSuccess
import unnamed.ContextInterceptor

/**
 * Timeouts here are 60 seconds, longer than the 45 seconds in ApiService; the Context only reaches
 * ContextInterceptor.
 */
class CheckoutApiService(context: Context) {
    // The Authorization header carries the bearer token, so it is kept out of the logs
    private val interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)
        .apply { redactHeader("Authorization") }

    /**
     * Logging is added first, so it is the outermost interceptor: it records the request before
     * ContextInterceptor runs and the response after it. Each timeout is 60 seconds.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(ContextInterceptor(context))
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(backendUrl("https://api.example/api/v1/"))
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()

    /**
     * Internal, so other code in the same module can reach the checkout endpoints directly as well
     * as through the methods below.
     */
    internal val checkoutService = retrofit.create(CheckoutService::class.java)

    /**
     * Same Bearer format as ApiService.formatAuthToken, for example "abc" becomes "Bearer abc".
     */
    internal fun formatAuthToken(idToken: String): String {
        return "Bearer $idToken"
    }

    /**
     * The return type is inferred from the branches, and callers get CheckoutSuccess only for an
     * HTTP success with a non-null body. No input is checked for emptiness, so every value is sent
     * as given.
     */
    suspend fun completeGiftPurchase(
        idToken: String,
        theme: String,
        font: String,
        fromName: String,
        toName: String,
        toEmail: String,
        giftText: String,
        skuId: String,
        orderId: String,
        purchaseToken: String
    )= withContext(Dispatchers.IO) {
        try {
            val rawJson = HashMap<String, String>()

            rawJson["theme"] = theme
            rawJson["font"] = font
            rawJson["fromName"] = fromName
            rawJson["toName"] = toName
            rawJson["toEmail"] = toEmail
            // The gift message is sent under the key "text", not "giftText".
            rawJson["text"] = giftText
            rawJson["skuId"] = skuId
            rawJson["orderId"] = orderId
            rawJson["purchaseToken"] = purchaseToken

            val response = checkoutService.completeCheckoutGiftPurchase(formatAuthToken(idToken), rawJson).execute()
            return@withContext if (response.isSuccessful && response.body() != null) {
                if (response.body() != null) {
                    CheckoutSuccess()
                } else {
                    CheckoutFailed(Exception())
                }
            } else {
                // This failure carries a new Exception with no message, so the HTTP status and
                // error body are not passed on.
                CheckoutFailed(Exception())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val errorMessage = e.message
            // Only the message is kept, and the new Exception does not wrap the original as its
            // cause, so the original stack trace survives only in the printout above.
            CheckoutFailed(Exception(errorMessage))
        }
    }

    /**
     * Builds the same body as completeGiftPurchase but does not send it. The caller must run the
     * returned Call, either with execute() off the main thread or with enqueue(), and a Retrofit
     * Call can be run only once.
     */
    fun purchaseGiftPurchase(
        idToken: String,
        theme: String,
        font: String,
        fromName: String,
        toName: String,
        toEmail: String,
        giftText: String,
        skuId: String,
        orderId: String,
        purchaseToken: String
    ): Call<ApiGson.CheckoutResponse> {
        val rawJson = HashMap<String, String>()

        rawJson["theme"] = theme
        rawJson["font"] = font
        rawJson["fromName"] = fromName
        rawJson["toName"] = toName
        rawJson["toEmail"] = toEmail
        rawJson["text"] = giftText
        rawJson["skuId"] = skuId
        rawJson["orderId"] = orderId
        rawJson["purchaseToken"] = purchaseToken

        return checkoutService.completeCheckoutGiftPurchase(formatAuthToken(idToken), rawJson)
    }

    companion object {
        private const val TAG = "CheckoutApiService"
    }
}
