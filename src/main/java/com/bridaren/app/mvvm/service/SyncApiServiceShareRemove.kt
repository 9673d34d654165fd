/*
 * Asks the server to remove a user from a sync drive's sharing and reports whether it answered
 * with status "ok". Empty idToken or syncDriveId, a failed or bodiless response, and any exception
 * all give false. uid is sent even when empty, since only the first two arguments are checked.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap
import retrofit2.Call
import retrofit2.Response

fun SyncApiService.shareRemoveRequest(
    idToken: String,
    syncDriveId: String,
    uid: String
): Boolean {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        val postMap: HashMap<String, Any> = HashMap()
        postMap["syncDriveId"] = syncDriveId
        postMap["userId"] = uid
        try {
            val deferred: Call<SyncApiGson.GenericResponseGson> = syncService.shareRemove(authToken, postMap)
            val response: Response<SyncApiGson.GenericResponseGson> = deferred.execute()
            Log.d("SyncApiService", response.toString())
            if (response.isSuccessful && response.body() != null) {
                // A successful reply whose status is any other string, or null, also gives false.
                return response.body()?.status == "ok"
            } else {
                Log.d("SyncApiService", "Unsuccessful in sync shareRemove")
            }
        } catch (e: Exception) {
            Log.d("SyncApiService", "Exception in sync shareRemove", e)
        }
        return false
    } else {
        return false
    }
}
