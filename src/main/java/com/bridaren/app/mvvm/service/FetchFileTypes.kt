/*
 * Fetches files of five fixed types for a drive as a counted-files response, returning null on any
 * failure.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

suspend fun SyncApiService.fetchFileTypesRequest(idToken: String, syncDriveId: String): SyncApiGson.CountedFilesResponseGson? {
    if (idToken.isEmpty() || syncDriveId.isEmpty()) return null
    val authToken = formatAuthToken(idToken)

    val data = HashMap<String, Any>()
    data["syncDriveId"] = syncDriveId
    data["fields"] = listOf("file.variants.medium", "file.ext", "file.entryRef")
    // The type list is fixed here, so callers cannot narrow or extend it.
    data["types"] = listOf("photo", "illustration", "screenshot", "document", "receipt")

    return try {
        val response = syncService.fetchFileTypes(authToken, data).execute()
        Log.d("SyncApiService", response.toString())
        // Failures are only logged, unlike the account, entry and file fetches, which also report
        // them.
        if (response.isSuccessful && response.body() != null) response.body() else {
            Log.d("SyncApiService", "Unsuccessful in sync fetchFileTypes")
            null
        }
    } catch (e: Exception) {
        Log.d("SyncApiService", "Exception in sync fetchFileTypes", e)
        null
    }
}
