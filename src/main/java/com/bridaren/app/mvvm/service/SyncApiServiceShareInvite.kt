/*
 * Sends a share-invite request for a sync drive and returns the invite code from the reply, or
 * null on empty input, an unsuccessful or bodiless response, or any exception. The token goes
 * through formatAuthToken, and the drive id is the only field posted through syncService.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap
import retrofit2.Call
import retrofit2.Response

fun SyncApiService.shareInviteRequest(
    idToken: String,
    syncDriveId: String
): String? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        val postMap: HashMap<String, Any> = HashMap()
        postMap["syncDriveId"] = syncDriveId
        try {
            val deferred: Call<SyncApiGson.ShareInviteResponseGson> = syncService.shareInvite(authToken, postMap)
            // execute() blocks the calling thread until the server answers or the call fails.
            val response: Response<SyncApiGson.ShareInviteResponseGson> = deferred.execute()
            Log.d("SyncApiService", response.toString())
            if (response.isSuccessful && response.body() != null) {
                // The status and body checks only guarantee a reply object, so the invite code
                // inside it can still be null.
                return response.body()?.inviteCode
            } else {
                Log.d("SyncApiService", "Unsuccessful in sync shareInvite")
            }
        } catch (e: Exception) {
            Log.d("SyncApiService", "Exception in sync shareInvite", e)
        }
        return null
    } else {
        return null
    }
}
