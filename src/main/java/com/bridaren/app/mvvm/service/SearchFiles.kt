/*
 * Runs a free-text file search on a sync drive with a fixed field set and pages of 9. It returns
 * the parsed results, or null on blank ids, a failed or empty response, or an exception.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

suspend fun SyncApiService.searchFilesRequest(idToken: String, syncDriveId: String, query: String, lastId: String? = null): SyncApiGson.SearchFileResponseGson? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val token = formatAuthToken(idToken)
        val map: HashMap<String, Any> = HashMap()
        map["syncDriveId"] = syncDriveId
        map["query"] = query
        map["fields"] = mutableListOf("variants.medium", "ext", "entryRef")
        map["pageSize"] = 9
        // A null lastId leaves the key out of the request.
        if (lastId != null) {
            map["lastId"] = lastId
        }
        try {
            // execute() blocks the calling thread until the response arrives or an exception is
            // thrown.
            val response = syncService.searchFiles(token, map).execute()
            Log.d("SyncApiService", response.toString())
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }

            Log.d("SyncApiService", "Unsuccessful in sync searchFiles")
        }
        catch (exc: Exception) {
            Log.d("SyncApiService", "Exception in sync searchFiles", exc)
        }
    }
    return null
}
