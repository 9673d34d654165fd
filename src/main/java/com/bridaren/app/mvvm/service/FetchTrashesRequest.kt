/*
 * Fetches one page of up to 50 trash entries for a sync drive with all fields requested, and
 * returns the parsed body or null. lastId and timestamp are added only when they are given.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap
import com.bridaren.app.mvvm.service.SyncApiGson.FetchTrashesResponseGson
import unnamed.reportResponse
import unnamed.reportException

suspend fun fetchTrashesRequest(
    idToken: String,
    syncDriveId: String,
    service: SyncApiService,
    lastId: String?,
    timestamp: Long?
): FetchTrashesResponseGson? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val authToken = service.formatAuthToken(idToken)
        val params = HashMap<String, Any>()
        params["syncDriveId"] = syncDriveId
        params["pageSize"] = 50
        params["fields"] = listOf("*")
        if (lastId != null) params["lastId"] = lastId
        if (timestamp != null) params["timestamp"] = timestamp

        try {
            val response = service.syncService.fetchTrashes(authToken, params).execute()
            Log.d("SyncApiService", response.toString())
            // The response is reported before its status is checked, so failed responses also
            // reach reportResponse.
            reportResponse(response)
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }

            Log.d("SyncApiService", "Unsuccessful in sync fetchTrashes")
        } catch (e: Exception) {
            Log.d("SyncApiService", "Exception in sync fetchTrashes", e)
            // Callers cannot tell a network error from a failed reply, because both give null.
            reportException("fetchTrashes", e)
            return null
        }
    }

    return null
}
