/*
 * Fetches the print jobs of one sync drive and returns the successful response body unchanged.
 * Null is returned for empty inputs, an unsuccessful or bodiless response, or an exception, and no
 * error payload is parsed.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap

suspend fun SyncApiService.listPrintJobsRequest(idToken: String, syncDriveId: String) : SyncApiGson.ListPrintJobsResponseGson? {
    if(idToken.isEmpty() || syncDriveId.isEmpty())
        return null

    val authToken = formatAuthToken(idToken)
    val params: HashMap<String, Any> = HashMap()
    params["syncDriveId"] = syncDriveId

    try {
        val response = syncService.listPrintJobs(authToken, params).execute()
        Log.d("SyncApiService", response.toString())
        if(response.isSuccessful && response.body() != null) {
            return response.body()
        } else {
            Log.d("SyncApiService", "Unsuccessful in sync listBackups")
        }
    } catch (e: Exception) {
        Log.d("SyncApiService", "Exception in sync listBackups", e)
    }
    return null
}
