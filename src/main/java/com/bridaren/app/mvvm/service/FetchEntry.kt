/*
 * Fetches one entry from a sync drive by its external id, returning the parsed entry or null on
 * any failure.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import unnamed.reportResponse
import unnamed.reportException

suspend fun SyncApiService.fetchEntryRequest(idToken: String, syncDriveId: String, externalId: String): SyncApiGson.FetchEntryGetResponseGson? {
    if (idToken.isEmpty() || syncDriveId.isEmpty()) return null
    val authToken = formatAuthToken(idToken)

    val data = HashMap<String, Any>()
    data["syncDriveId"] = syncDriveId
    // The caller's externalId is sent under the entryId key.
    data["entryId"] = externalId
    // The wildcard asks for every field of the entry rather than a chosen subset.
    data["fields"] = listOf("*")

    return try {
        val response = syncService.fetchEntry(authToken, data).execute()
        Log.d("SyncApiService", response.toString())
        reportResponse(response)
        // A non-success status, a null body or a thrown exception each end in null, so callers
        // cannot tell them apart.
        if (response.isSuccessful && response.body() != null) response.body() else {
            Log.d("SyncApiService", "Unsuccessful in sync fetchEntry")
            null
        }
    } catch (e: Exception) {
        Log.d("SyncApiService", "Exception in sync fetchEntry", e)
        reportException("fetchEntry", e)
        null
    }
}
