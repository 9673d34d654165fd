/*
 * Requests one page of up to 50 file changes for a sync drive and returns the parsed body, or
 * null. Blank credentials skip the call. An unsuccessful response, an empty body or a thrown
 * exception also gives null, after logging and reporting.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap
import com.bridaren.app.mvvm.service.SyncApiGson.FetchFilesUpdateResponseGson
import unnamed.reportResponse
import unnamed.reportException

suspend fun fetchFilesUpdatesRequest(
    idToken: String,
    syncDriveId: String,
    service: SyncApiService,
    lastId: String?,
    timestamp: Long?
): FetchFilesUpdateResponseGson? {
    // If either string is empty, no request is made and control falls through to the final null.
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val authToken = service.formatAuthToken(idToken)
        val params = HashMap<String, Any>()
        params["syncDriveId"] = syncDriveId
        params["pageSize"] = 50
        params["fields"] = listOf("id", "alias", "entryRef", "mimeType", "createdAt", "fileMetadataDate", "ext")
        // A null cursor value is left out of the map entirely rather than sent as null.
        if (lastId != null) params["lastId"] = lastId
        if (timestamp != null) params["timestamp"] = timestamp

        try {
            val response = service.syncService.fetchFilesUpdates(authToken, params).execute()
            Log.d("SyncApiService", response.toString())
            reportResponse(response)
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }

            Log.d("SyncApiService", "Unsuccessful in sync fetchFilesUpdates")
        } catch (e: Exception) {
            Log.d("SyncApiService", "Exception in sync fetchFilesUpdates", e)
            reportException("fetchFilesUpdates", e)
            return null
        }
    }

    return null
}
