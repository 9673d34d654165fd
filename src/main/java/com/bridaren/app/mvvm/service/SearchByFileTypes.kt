/*
 * Runs a paged file search filtered by file type on a sync drive. It returns the parsed file
 * results, or null on blank ids, an unsuccessful or empty response, or an exception.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

suspend fun SyncApiService.searchByFileTypesRequest(idToken: String, syncDriveId: String, types: List<String>?, lastId: String? = null): SyncApiGson.SearchFileResponseGson? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val token = formatAuthToken(idToken)
        val map: HashMap<String, Any?> = HashMap()
        map["syncDriveId"] = syncDriveId
        // This key is set even when types is null, and fields and pageSize are fixed, so each call
        // requests the same three fields in pages of 12.
        map["types"] = types
        map["fields"] = mutableListOf("variants.medium", "ext", "entryRef")
        map["pageSize"] = 12
        if (lastId != null) {
            map["lastId"] = lastId
        }
        try {
            val response = syncService.searchByFileTypes(token, map).execute()
            Log.d("SyncApiService", response.toString())
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }

            Log.d("SyncApiService", "Unsuccessful in sync searchByFileTypes")
        }
        catch (exc: Exception) {
            Log.d("SyncApiService", "Exception in sync searchByFileTypes", exc)
        }
    }
    return null
}
