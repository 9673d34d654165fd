/*
 * Looks up a file within an entry by its alias rather than by file id, returning basic file
 * metadata or null on any failure.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import unnamed.reportResponse
import unnamed.reportException

suspend fun SyncApiService.fetchFileByIdRequest(idToken: String, syncDriveId: String, entryId: String, alias: String): SyncApiGson.FetchFileResponseGson? {
    if (idToken.isEmpty() || syncDriveId.isEmpty()) return null
    val authToken = formatAuthToken(idToken)

    val data = HashMap<String, Any>()
    data["syncDriveId"] = syncDriveId
    data["entryId"] = entryId
    // This uses the same fetchFile endpoint as fetchFileRequest, but sends entryId and alias in
    // place of fileId.
    data["alias"] = alias
    // Only identity, type and metadata-date fields are requested, with no image variants.
    data["fields"] = listOf("id", "alias", "ext", "mimeType", "fileMetadataDate")

    return try {
        val response = syncService.fetchFile(authToken, data).execute()
        Log.d("SyncApiService", response.toString())
        reportResponse(response)
        if (response.isSuccessful && response.body() != null) response.body() else {
            Log.d("SyncApiService", "Unsuccessful in sync fetchFile alias")
            null
        }
    } catch (e: Exception) {
        Log.d("SyncApiService", "Exception in sync fetchFile alias", e)
        reportException("fetchFile alias", e)
        null
    }
}
