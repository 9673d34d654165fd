/*
 * Fetches one page of journal entry updates for a sync drive, picking the field list and page size
 * by whether entry text is needed. A non-successful response or a missing body triggers a single
 * retry after a pause. An exception on the first attempt goes straight to null with no retry.
 * Every failure path ends in null.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap
import kotlinx.coroutines.delay
import com.bridaren.app.mvvm.service.SyncApiGson.FetchEntriesUpdateResponseGson
import unnamed.reportResponse
import unnamed.reportException

suspend fun fetchUpdatesRequest(
    idToken: String,
    syncDriveId: String,
    service: SyncApiService,
    requiresText: Boolean,
    lastId: String?,
    timestamp: Long?
): FetchEntriesUpdateResponseGson? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val authToken = service.formatAuthToken(idToken)
        val params = HashMap<String, Any>()
        params["syncDriveId"] = syncDriveId
        // There are twenty base fields, and the dotted names select sub-fields under files.
        val fields = arrayListOf(
            "address",
            "activity",
            "createdAt",
            "dateOfJournal",
            "encrypted",
            "favourite",
            "location",
            "music",
            "previewText",
            "sentiment",
            "tags",
            "timezone",
            "type",
            "updatedAt",
            "version",
            "weather",
            "files.createdAt",
            "files.fileMetadataDate",
            "files.ext",
            "files.mimeType"
        )
        // Asking for text raises the field count from 20 to 21 and cuts the page size from 30 to
        // 15.
        if (requiresText) {
            fields.add("text")
            params["pageSize"] = 15
        } else {
            params["pageSize"] = 30
        }
        params["fields"] = fields
        if (lastId != null) params["lastId"] = lastId
        if (timestamp != null) params["timestamp"] = timestamp

        try {
            val response = service.syncService.fetchUpdates(authToken, params).execute()
            Log.d("SyncApiService", response.toString())
            reportResponse(response)
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            } else {
                Log.d("SyncApiService", "Unsuccessful in sync fetchUpdates")
                // Retry the same request once after a 2 second pause
                delay(2000)
                // The retry reuses the same authToken and params map. Its own catch keeps a second
                // exception away from the outer handler, and the inner return leaves the function
                // directly with the body.
                return try {
                    val response2 = service.syncService.fetchUpdates(authToken, params).execute()
                    Log.d("SyncApiService", response2.toString())
                    reportResponse(response2)
                    if (response2.isSuccessful && response2.body() != null) {
                        return response2.body()
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Log.d("SyncApiService", "Exception in sync fetchUpdates", e)
                    reportException("fetchUpdates", e)
                    null
                }
            }
        } catch (e: Exception) {
            Log.d("SyncApiService", "Exception in sync fetchUpdates", e)
            reportException("fetchUpdates", e)
            return null
        }
    }

    return null
}
