/*
 * Asks the sync API for a drive's top file categories, limited by categoriesCount, and returns the
 * counted-files body or null. It sends no page size or cursor. Failures are only logged and are
 * never passed to a reporting call.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.util.HashMap
import com.bridaren.app.mvvm.service.SyncApiGson.CountedFilesResponseGson

suspend fun fetchTopFileCategoriesRequest(
    idToken: String,
    syncDriveId: String,
    service: SyncApiService,
    categoriesCount: Int
): CountedFilesResponseGson? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val authToken = service.formatAuthToken(idToken)

        val params = HashMap<String, Any>()
        params["syncDriveId"] = syncDriveId
        params["categoriesCount"] = categoriesCount
        params["fields"] = listOf("file.variants.medium", "file.ext", "file.entryRef")
        // Any exception from running the call is caught below, so callers only ever see a body or
        // null.
        try {
            val response =
                service.syncService.fetchTopFileCategories(authToken, params).execute()
            Log.d("SyncApiService", response.toString())
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            } else {
                Log.d("SyncApiService", "Unsuccessful in sync fetchTopFileCategories")
            }
        } catch (e: Exception) {
            Log.d("SyncApiService", "Exception in sync fetchTopFileCategories", e)
        }
    }
    return null
}
