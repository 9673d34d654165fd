/*
 * Asks the server to delete the given entries from a sync drive and returns its deletion reply.
 * Like the entry uploads, it passes every response to reportResponse and every caught exception to
 * reportException. Unlike them, it returns the body only when the status is successful.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap
import retrofit2.Response
import unnamed.reportException
import unnamed.reportResponse

suspend fun SyncApiService.uploadTrashesRequest(
    idToken: String,
    syncDriveId: String,
    entryIds: List<String>
): SyncApiGson.DeleteEntriesResponseGson? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        val postMap: HashMap<String, Any> = HashMap()
        postMap["syncDriveId"] = syncDriveId
        // An empty entryIds list is still sent, because only the token and the drive id are
        // checked.
        postMap["entryIds"] = entryIds
        try {
            val response: Response<SyncApiGson.DeleteEntriesResponseGson> = syncService.deleteEntries(authToken, postMap).execute()

            Log.d("SyncApiService", response.toString())
            reportResponse(response)
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            } else {
                Log.d("SyncApiService", "Unsuccessful in sync uploadTrashes")
                return null
            }
        } catch (e: Exception) {
            Log.d("SyncApiService", "Exception in sync uploadTrashes", e)
            reportException("uploadTrashes", e)
            return null
        }
    } else {
        return null
    }
}
