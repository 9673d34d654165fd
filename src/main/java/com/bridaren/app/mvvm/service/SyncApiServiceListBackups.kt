/*
 * Fetches the backups of one sync drive and returns the successful response body unchanged. Null
 * covers empty inputs, an unsuccessful or empty response, and a thrown exception. Any error body
 * is never parsed, so callers cannot tell these cases apart.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap

suspend fun SyncApiService.listBackupsRequest(idToken: String, syncDriveId: String) : SyncApiGson.ListBackupsResponseGson? {
    if(idToken.isEmpty() || syncDriveId.isEmpty())
        return null

    val authToken = formatAuthToken(idToken)
    val params: HashMap<String, Any> = HashMap()
    params["syncDriveId"] = syncDriveId

    try {
        val response = syncService.listBackups(authToken, params).execute()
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
