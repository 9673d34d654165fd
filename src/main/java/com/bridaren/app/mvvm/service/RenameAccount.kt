/*
 * Asks the sync service to change an account's display name and reports the outcome as a Boolean.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

suspend fun SyncApiService.renameAccountRequest(idToken: String, displayName: String, syncDriveId: String): Boolean {
    // Only idToken and displayName are checked here; an empty syncDriveId is still sent as is.
    if (idToken.isNotEmpty() && displayName.isNotEmpty()) {
        val token = formatAuthToken(idToken)
        val map: HashMap<String, Any> = HashMap()
        map["syncDriveId"] = syncDriveId
        map["displayName"] = displayName
        try {
            val response = syncService.renameAccount(token, map).execute()
            Log.d("SyncApiService", response.toString())
            if (response.isSuccessful && response.body() != null) {
                // True only when the body's status equals "ok"; any other status, a failed call or
                // an exception all give false.
                return response.body()?.status == "ok"
            }

            Log.d("SyncApiService", "Unsuccessful in sync renameAccount")
        }
        catch (exc: Exception) {
            Log.d("SyncApiService", "Exception in sync renameAccount", exc)
        }
    }
    return false
}
