/*
 * Fetches the sync account for a drive, asking only for the given fields, and turns every failure
 * into null so callers check a single value.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import unnamed.reportResponse
import unnamed.reportException

suspend fun SyncApiService.fetchAccountRequest(idToken: String, syncDriveId: String, fields: List<String>): SyncApiGson.GetAccountResponseGson? {
    // An empty token or drive id returns null before any request is built or sent.
    if (idToken.isEmpty() || syncDriveId.isEmpty()) return null
    val authToken = formatAuthToken(idToken)

    val data = HashMap<String, Any>()
    data["syncDriveId"] = syncDriveId
    data["fields"] = fields

    return try {
        val response = syncService.fetchAccount(authToken, data).execute()
        Log.d("SyncApiService", response.toString())
        reportResponse(response)
        // A non-success status or an empty body both yield null, after the response has been
        // logged and reported.
        if (response.isSuccessful && response.body() != null) response.body() else {
            Log.d("SyncApiService", "Unsuccessful in sync fetchAccount")
            null
        }
    } catch (e: Exception) {
        Log.d("SyncApiService", "Exception in sync fetchAccount", e)
        reportException("fetchAccount", e)
        null
    }
}
