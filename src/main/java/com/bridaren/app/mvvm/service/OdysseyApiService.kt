/*
 * Wraps three backend calls made through the Retrofit OdysseyService: agreeGPT, askGPT and
 * reportGPT. The constructor builds one OkHttp client with header logging and ContextInterceptor.
 * It then builds a Retrofit instance with a null-serializing Gson converter and creates the
 * service, which all three methods share. Each method prefixes the id token with "Bearer " and
 * sends a string-keyed map body, running the blocking call on the IO dispatcher. It returns the
 * parsed success body, or else the error body parsed into the same type, and null when the inputs
 * are empty or anything throws.
 */
package com.bridaren.app.mvvm.service

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ContextInterceptor

class OdysseyApiService(context: Context) {

    private val retrofit: Retrofit
    private val client: OkHttpClient
    /**
     * Internal visibility lets other code in the module call the endpoints directly, which skips
     * the empty-input check and exception handling done by the wrappers below.
     */
    internal val odysseyService: OdysseyService
    /**
     * Logs request and response lines and headers but no bodies, and redactHeader masks the bearer
     * token from the Authorization header in that output.
     */
    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .setLevel(HttpLoggingInterceptor.Level.HEADERS)
        .apply { redactHeader("Authorization") }

    init {
        // The logging interceptor is added first, so it logs the request before
        // ContextInterceptor changes it.
        client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(ContextInterceptor(context))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(240, TimeUnit.SECONDS) // Response Time
            .writeTimeout(120, TimeUnit.SECONDS)
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(backendUrl("https://sync.notes-cloud.example/odyssey/v1/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .client(client)
            .build()
        odysseyService = retrofit.create(OdysseyService::class.java)
    }

    /**
     * No check for an existing prefix: "abc" becomes "Bearer abc", and "Bearer abc" would become
     * "Bearer Bearer abc".
     */
    internal fun formatAuthToken(token: String): String {
        return "Bearer $token"
    }

    suspend fun agreeGPT(
        idToken: String,
        syncDriveId: String
    ): SyncApiGson.GenericResponseGson? {
        return withContext(Dispatchers.IO) {
            // An empty id token or drive id skips the network entirely and falls through to null.
            if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
                val token = formatAuthToken(idToken)
                val body = HashMap<String, Any>()
                body["syncDriveId"] = syncDriveId
                try {
                    // execute() blocks the calling thread, which is why the whole body runs inside
                    // withContext(Dispatchers.IO).
                    val response = odysseyService.agreeGPT(token, body).execute()
                    Log.d(TAG, response.toString())
                    // Retrofit fills body() only for successful responses, so a non-null result
                    // here means a 2xx reply with content.
                    if (response.body() != null) return@withContext response.body()
                    if (response.errorBody() != null) {
                        Log.d(TAG, "Unsuccessful in odyssey agreeGPT")
                        // A failed reply is parsed into the same response type, so callers cannot
                        // tell success from failure by nullness alone. Malformed error JSON makes
                        // Gson throw, and the catch below turns that into null.
                        return@withContext response.errorBody()?.let {
                            Gson().fromJson(it.charStream(), SyncApiGson.GenericResponseGson::class.java)
                        }
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "Exception in odyssey agreeGPT", e)
                }
            }
            // Reached for empty inputs, for any caught exception, or for a response that has
            // neither a body nor an error body.
            null
        }
    }

    suspend fun askGPT(
        idToken: String,
        syncDriveId: String,
        agent: String,
        query: String,
        timezone: String?,
        encryptedPastQueries: String?,
        pastQueriesHash: String?,
    ): SyncApiGson.OdysseyAskGPTResponseGson? {
        return withContext(Dispatchers.IO) {
            if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
                val token = formatAuthToken(idToken)
                val body = HashMap<String, Any>()
                body["syncDriveId"] = syncDriveId
                body["agent"] = agent
                body["query"] = query
                // The optional fields are left out of the map instead of being stored as null, so
                // the request omits those keys entirely.
                if (timezone != null) body["timezone"] = timezone
                // The encrypted history goes under the key "pastQueries" here, while reportGPT
                // sends it as "encryptedPastQueries".
                if (encryptedPastQueries != null) body["pastQueries"] = encryptedPastQueries
                if (pastQueriesHash != null) body["pastQueriesHash"] = pastQueriesHash
                try {
                    val response = odysseyService.askGPT(token, body).execute()
                    Log.d(TAG, response.toString())
                    if (response.body() != null) return@withContext response.body()
                    if (response.errorBody() != null) {
                        Log.d(TAG, "Unsuccessful in odyssey askGPT")
                        return@withContext response.errorBody()?.let {
                            Gson().fromJson(it.charStream(), SyncApiGson.OdysseyAskGPTResponseGson::class.java)
                        }
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "Exception in odyssey askGPT", e)
                }
            }
            null
        }
    }

    suspend fun reportGPT(
        idToken: String,
        syncDriveId: String,
        encryptedPastQueries: String,
        pastQueriesHash: String
    ): SyncApiGson.GenericResponseGson? {
        return withContext(Dispatchers.IO) {
            if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
                val token = formatAuthToken(idToken)
                val body = HashMap<String, Any>()
                body["syncDriveId"] = syncDriveId
                // Unlike askGPT, both history fields are required parameters here and are always
                // included in the body.
                body["encryptedPastQueries"] = encryptedPastQueries
                body["pastQueriesHash"] = pastQueriesHash
                try {
                    val response = odysseyService.reportGPT(token, body).execute()
                    Log.d(TAG, response.toString())
                    if (response.body() != null) return@withContext response.body()
                    if (response.errorBody() != null) {
                        Log.d(TAG, "Unsuccessful in odyssey reportGPT")
                        return@withContext response.errorBody()?.let {
                            Gson().fromJson(it.charStream(), SyncApiGson.GenericResponseGson::class.java)
                        }
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "Exception in odyssey reportGPT", e)
                }
            }
            null
        }
    }

    companion object {
        private const val TAG = "OdysseyApiService"
    }

}
