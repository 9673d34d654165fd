/*
 * Fetches one page of up to 50 tag changes for a sync drive, asking for all fields through the
 * wildcard, and returns the parsed body or null. It checks the inputs, builds a parameter map,
 * runs the call synchronously, reports the response, and turns any failure into null.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap
import com.bridaren.app.mvvm.service.SyncApiGson.FetchTagsUpdateResponseGson
import unnamed.reportResponse
import unnamed.reportException

suspend fun fetchTagsUpdatesRequest(
    idToken: String,
    syncDriveId: String,
    service: SyncApiService,
    lastId: String?,
    timestamp: Long?,
): FetchTagsUpdateResponseGson? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()
    ) {
        val authToken = service.formatAuthToken(idToken)
        val params = HashMap<String, Any>()
        params["syncDriveId"] = syncDriveId
        params["pageSize"] = 50
        params["fields"] = listOf("*")
        if (lastId != null) params["lastId"] = lastId
        if (timestamp != null) params["timestamp"] = timestamp

        try {
            val response = service.syncService.fetchTagsUpdates(authToken, params).execute()
            Log.d("SyncApiService", response.toString())
            reportResponse(response)
            // A successful status with no body counts as a failure, the same as a non-successful
            // status.
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }
            Log.d("SyncApiService", "Unsuccessful in sync fetchTagsUpdates")
        } catch (e: Exception) {
            Log.d("SyncApiService", "Exception in sync fetchTagsUpdates", e)
            reportException("fetchTagsUpdates", e)
            return null
        }
    }

    return null
}
