/*
 * Creates a web link over entries of a sync drive and returns the server's
 * CreateUpdateWebLinkResponseGson, or null. The request map carries the drive id, title,
 * description, entry ids and an optional passphrase, and the call runs synchronously on
 * Dispatchers.IO. On an HTTP failure the error body is decoded into the same type, so a caller can
 * read a server reply from either outcome.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "SyncApiService"

suspend fun SyncApiService.createWebLinkRequest(
    idToken: String,
    syncDriveId: String,
    title: String,
    description: String,
    addedEntryIds: List<String>,
    passphrase: String?,
): SyncApiGson.CreateUpdateWebLinkResponseGson? =
    withContext(Dispatchers.IO) {
        if (
            idToken.isNotEmpty()
            && syncDriveId.isNotEmpty()
            && title.isNotEmpty()
            && description.isNotEmpty()
            && (addedEntryIds.isNotEmpty() == true)
        ) {
            val authToken = formatAuthToken(idToken)
            val req = hashMapOf<String, Any?>(
                "syncDriveId" to syncDriveId,
                "title" to title,
                "description" to description,
            )
            // The passphrase is sent trimmed and only if something is left. For example, "  abc "
            // is sent as "abc", while "   " is left out.
            if (passphrase?.trim()?.isNotBlank() == true) {
                req["passphrase"] = passphrase.trim()
            }
            req["entryIds"] = addedEntryIds

            try {
                val response = syncService.createWebLink(authToken, req).execute()
                Log.d(TAG, response.toString())
                return@withContext if (response.isSuccessful && response.body() != null) {
                    response.body()
                } else if (response.errorBody() != null) {
                    // The error body carries the same response shape
                    response.errorBody()?.let {
                        Gson().fromJson(
                            it.charStream(),
                            SyncApiGson.CreateUpdateWebLinkResponseGson::class.java,
                        )
                    }
                } else {
                    Log.d(TAG, "Unsuccessful in sync createWebLink")
                    null
                }
            } catch (e: Exception) {
                // This also catches a Gson failure while decoding the error body, which then falls
                // through to null.
                Log.d(TAG, "Exception in sync createWebLink", e)
            }
        }
        return@withContext null
    }
