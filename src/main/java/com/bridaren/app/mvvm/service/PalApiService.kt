package com.bridaren.app.mvvm.service

import android.content.res.Resources
import com.bridaren.app.R
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.json.JSONObject
import unnamed.FirebaseUserManager
import unnamed.stringOr
import unnamed.urlOrNull

/**
 * The JSON calls of Pal (conversations, catalogues, preferences, tokens, weather): GET without a
 * body, POST with one, signed with the user's ID token unless [get]/[post] are told otherwise.
 */
class PalApiService(
    private val userManager: FirebaseUserManager,
    private val resources: Resources,
    timeoutSeconds: Long = 60L,
) {
    internal val client: OkHttpClient = OkHttpClient.Builder()
        .callTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    private val baseUrl = backendUrl("https://app.example/api/v1/")

    private suspend fun token(): String =
        userManager.getIdToken() ?: error(resources.getString(R.string.pal_auth_required))

    suspend fun get(path: String, auth: Boolean = false): JSONObject =
        request(baseUrl + path, if (auth) token() else null, null)

    suspend fun post(path: String, body: JSONObject = JSONObject(), auth: Boolean = true): JSONObject =
        request(baseUrl + path, if (auth) token() else null, body)

    /** A call on the conversations of one drive, made only while [uid] is still the signed-in user. */
    suspend fun conversation(drive: String, uid: String, slug: String, payload: JSONObject): JSONObject {
        check(userManager.auth.currentUser?.uid == uid) { resources.getString(R.string.pal_auth_required) }
        return post("odyssey/conversations/$slug", payload.put("syncDriveId", drive))
    }

    /** The address that opens a chat with Pal in another app. */
    suspend fun externalChatUrl(service: String): String =
        post("user/pal/externalChat", JSONObject().put("service", service)).stringOr("url", "").urlOrNull()
            ?: error(resources.getString(R.string.pal_request_failed, 0))

    /** The text shown for a refused call: the server's message, or the failed request's code. */
    fun errorMessage(status: String, code: Int, message: String): String = when {
        status == "token_limit_exceeded" -> resources.getString(R.string.pal_token_limit_exceeded)
        message.isNotBlank() -> message
        else -> resources.getString(R.string.pal_request_failed, code)
    }
}
