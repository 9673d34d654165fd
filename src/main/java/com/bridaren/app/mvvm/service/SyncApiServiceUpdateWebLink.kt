/*
 * Adds entry ids to an existing web link on a sync drive and returns the server's parsed reply.
 * Unlike the share calls, it does not require a 2xx status. A present body is returned as is, and
 * otherwise the error body is parsed with Gson into that type, so callers get one object either
 * way.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import com.google.gson.Gson
import java.util.HashMap
import retrofit2.Call
import retrofit2.Response

fun SyncApiService.updateWebLinkRequest(
    idToken: String,
    syncDriveId: String,
    webLinkId: String,
    addedEntryIds: List<String>
): SyncApiGson.CreateUpdateWebLinkResponseGson? {
    // All four inputs must be non-empty, so an empty addedEntryIds list returns null without
    // sending any request.
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty() && webLinkId.isNotEmpty() && addedEntryIds.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        val postMap: HashMap<String, Any> = HashMap()
        postMap["syncDriveId"] = syncDriveId
        postMap["webLinkId"] = webLinkId
        postMap["addedEntryIds"] = addedEntryIds
        try {
            val deferred: Call<SyncApiGson.CreateUpdateWebLinkResponseGson> = syncService.updateWebLink(authToken, postMap)
            val response: Response<SyncApiGson.CreateUpdateWebLinkResponseGson> = deferred.execute()
            Log.d("SyncApiService", response.toString())
            if (response.body() != null) {
                return response.body()
            } else if (response.errorBody() != null) {
                // The error body carries the same JSON shape as a successful response
                return response.errorBody()?.let {
                    // If the error body is not valid JSON for this type, fromJson throws and the
                    // catch below returns null.
                    Gson().fromJson(it.charStream(), SyncApiGson.CreateUpdateWebLinkResponseGson::class.java)
                }
            } else {
                Log.d("SyncApiService", "Unsuccessful in sync updateWebLink")
            }
        } catch (e: Exception) {
            Log.d("SyncApiService", "Exception in sync updateWebLink", e)
        }
        return null
    } else {
        return null
    }
}
