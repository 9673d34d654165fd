/*
 * Deletes one web link from a sync drive. The token, drive id and link id must all be non-empty,
 * or false is returned without a call. The request runs synchronously on Dispatchers.IO and yields
 * true only for a successful response with a body whose status is "ok".
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "SyncApiService"

suspend fun SyncApiService.deleteWebLinkRequest(
    idToken: String,
    syncDriveId: String,
    webLinkId: String,
): Boolean =
    withContext(Dispatchers.IO) {
        if (
            idToken.isNotEmpty()
            && syncDriveId.isNotEmpty()
            && webLinkId.isNotEmpty()
        ) {
            val authToken = formatAuthToken(idToken)
            val req = hashMapOf<String, Any?>(
                "syncDriveId" to syncDriveId,
                "webLinkId" to webLinkId,
            )
            // Exceptions are logged and swallowed, leaving the final false as the result.
            try {
                val response = syncService.deleteWebLink(authToken, req).execute()
                Log.d(TAG, response.toString())
                return@withContext if (response.isSuccessful && response.body() != null) {
                    response.body()?.status == "ok"
                } else {
                    Log.d(TAG, "Unsuccessful in sync deleteWebLink")
                    false
                }
            } catch (e: Exception) {
                Log.d(TAG, "Exception in sync deleteWebLink", e)
            }
        }
        return@withContext false
    }
