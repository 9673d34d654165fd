package com.bridaren.app.mvvm.service

import android.content.res.Resources
import com.bridaren.app.R
import okhttp3.OkHttpClient
import org.json.JSONObject
import unnamed.FirebaseUserManager
import java.util.concurrent.TimeUnit

/**
 * Pal's calls: the catalogs, preferences, gems and weather on the app's API, and the live
 * conversation (initiate, list, get, message, reaction, reset, report, usage) on the drive's
 * odyssey API. Each answer is a JSON object; a refused call throws [unnamed.ApiException] with the
 * server's status and a message to show.
 */
class PalApiService(
    private val userManager: FirebaseUserManager,
    private val resources: Resources,
    timeoutSeconds: Long = 30L,
) {
    internal val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    private suspend fun token(auth: Boolean): String? {
        if (!auth) return null
        return userManager.getIdToken() ?: error(resources.getString(R.string.pal_auth_required))
    }

    suspend fun get(path: String, auth: Boolean = true): JSONObject = request(APP_URL + path, token(auth), null)

    suspend fun post(path: String, body: JSONObject = JSONObject(), auth: Boolean = true): JSONObject =
        request(APP_URL + path, token(auth), body)

    /** One step of the drive's conversation with Pal, as the signed-in user [uid]. */
    suspend fun conversation(drive: String, uid: String, slug: String, payload: JSONObject): JSONObject =
        request(ODYSSEY_URL + "pal/" + slug, token(true), JSONObject(payload.toString()).put("syncDriveId", drive).put("uid", uid))

    /** The message shown for a refused call: the server's own, or the status's. */
    fun errorMessage(status: String, code: Int, message: String): String = when {
        message.isNotBlank() -> message
        status == "gpt_count_limit_exceeded" || code == 429 -> resources.getString(R.string.pal_limit_reached)
        code == 401 || code == 403 -> resources.getString(R.string.pal_auth_required)
        else -> resources.getString(R.string.pal_request_failed, code)
    }

    companion object {
        val APP_URL: String = backendUrl("https://app.example/api/v1/")
        val ODYSSEY_URL: String = backendUrl("https://sync.notes-cloud.example/odyssey/v1/")
    }
}
