/*
 * Requests a count-limited set of featured file categories for a drive, parsing the reply as a
 * counted-files response or returning null.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

/**
 * Unlike the account, entry and file fetches, failures skip reportResponse and reportException; they
 * are only logged and turned into null.
 */
suspend fun SyncApiService.fetchFeaturedFileCategoriesRequest(idToken: String, syncDriveId: String, categoriesCount: Int): SyncApiGson.CountedFilesResponseGson? {
    if (idToken.isEmpty() || syncDriveId.isEmpty()) return null
    val authToken = formatAuthToken(idToken)

    val data = HashMap<String, Any>()
    data["syncDriveId"] = syncDriveId
    // categoriesCount is passed through unchecked, so a zero or negative value reaches the server
    // as given.
    data["categoriesCount"] = categoriesCount
    // Each field is a path under file, limiting the reply to the medium variant, the extension and
    // the entry reference.
    data["fields"] = listOf("file.variants.medium", "file.ext", "file.entryRef")

    return try {
        val response = syncService.fetchFeaturedFileCategories(authToken, data).execute()
        Log.d("SyncApiService", response.toString())
        if (response.isSuccessful && response.body() != null) response.body() else {
            Log.d("SyncApiService", "Unsuccessful in sync fetchFeaturedFileCategories")
            null
        }
    } catch (e: Exception) {
        Log.d("SyncApiService", "Exception in sync fetchFeaturedFileCategories", e)
        null
    }
}
