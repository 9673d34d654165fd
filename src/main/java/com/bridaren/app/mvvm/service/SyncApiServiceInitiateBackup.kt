/*
 * Starts a backup of one sync drive on the sync backend and returns true only when the call
 * succeeds with a body whose status equals "ok"; every other outcome becomes false.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap

suspend fun SyncApiService.initiateBackupRequest(idToken: String, syncDriveId: String) : Boolean {
    // An empty token or drive id returns false without any network call.
    if(idToken.isEmpty() || syncDriveId.isEmpty())
        return false

    val authToken = formatAuthToken(idToken)
    val params: HashMap<String, Any> = HashMap()
    params["syncDriveId"] = syncDriveId

    try {
        val response = syncService.initiateBackup(authToken, params).execute()
        Log.d("SyncApiService", response.toString())
        if(!response.isSuccessful || response.body() == null) {
            Log.d("SyncApiService", "Unsuccessful in sync initiateBackup")
            return false
        }
        val responseGson = response.body()
        return responseGson?.status == "ok"
    } catch (e: Exception) {
        Log.d("SyncApiService", "Exception in sync initiateBackup", e)
    }
    // Reached only after an exception, which is logged and not rethrown.
    return false
}
