/*
 * Runs a paged file search filtered by category on a sync drive. It returns the parsed file
 * results, or null on blank ids, an unsuccessful or empty response, or an exception.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

suspend fun SyncApiService.searchByFileCategoriesRequest(idToken: String, syncDriveId: String, categories: List<String>?, lastId: String? = null): SyncApiGson.SearchFileResponseGson? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val token = formatAuthToken(idToken)
        val map: HashMap<String, Any?> = HashMap()
        map["syncDriveId"] = syncDriveId
        // This key is set even when categories is null, and the fields and pageSize below are
        // fixed, so every call asks for those three fields in pages of 12.
        map["categories"] = categories
        map["fields"] = mutableListOf("variants.medium", "ext", "entryRef")
        map["pageSize"] = 12
        if (lastId != null) {
            map["lastId"] = lastId
        }
        try {
            val response = syncService.searchByFileCategories(token, map).execute()
            Log.d("SyncApiService", response.toString())
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }

            Log.d("SyncApiService", "Unsuccessful in sync searchByFileCategories")
        }
        catch (exc: Exception) {
            Log.d("SyncApiService", "Exception in sync searchByFileCategories", exc)
        }
    }
    return null
}
