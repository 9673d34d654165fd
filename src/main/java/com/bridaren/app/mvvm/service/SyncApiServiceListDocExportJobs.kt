/*
 * Fetches the document export jobs of one sync drive and returns the successful body as is. Empty
 * inputs, a failed or bodiless response, and an exception all yield null, and any error body is
 * only logged, never parsed.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap

suspend fun SyncApiService.listDocExportJobsRequest(idToken: String, syncDriveId: String) : SyncApiGson.ListDocExportJobsResponseGson? {
    if(idToken.isEmpty() || syncDriveId.isEmpty())
        return null

    val authToken = formatAuthToken(idToken)
    val params: HashMap<String, Any> = HashMap()
    params["syncDriveId"] = syncDriveId

    try {
        val response = syncService.listDocExportJobs(authToken, params).execute()
        Log.d("SyncApiService", response.toString())
        if (response.isSuccessful && response.body() != null) {
            return response.body()
        } else {
            Log.d("SyncApiService", "Unsuccessful in sync listDocExportJobs")
        }
    } catch (e: Exception) {
        Log.d("SyncApiService", "Exception in sync listDocExportJobs", e)
    }
    return null
}
