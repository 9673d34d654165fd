/*
 * Asks the sync backend to invalidate the account tied to a sync drive and returns true only for a
 * successful response whose status is "ok". It also passes the raw response to reportResponse and
 * any caught exception to reportException.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap
import unnamed.reportResponse
import unnamed.reportException

suspend fun SyncApiService.invalidateAccountRequest(idToken: String, syncDriveId: String) : Boolean {
    // Only the token is checked, so an empty syncDriveId is still sent to the backend.
    if(idToken.isEmpty())
        return false

    val authToken = formatAuthToken(idToken)
    val params: HashMap<String, Any> = HashMap()
    params["syncDriveId"] = syncDriveId

    try {
        val response = syncService.invalidateAccount(authToken, params).execute()
        Log.d("SyncApiService", response.toString())
        reportResponse(response)
        if(!response.isSuccessful || response.body() == null) {
            Log.d("SyncApiService", "Unsuccessful in sync invalidateAccount")
            return false
        }
        val responseGson = response.body()
        return responseGson?.status == "ok"
    } catch (e: Exception) {
        Log.d("SyncApiService", "Exception in sync invalidateAccount", e)
        reportException("invalidateAccount", e)
    }
    return false
}
