/*
 * Fetches a file by its external id, asking for the image variants named in sizes plus any extra
 * fields, and returns the parsed file or null.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import unnamed.reportResponse
import unnamed.reportException

suspend fun SyncApiService.fetchFileRequest(idToken: String, syncDriveId: String, externalId: String, sizes: List<String>, extraFields: List<String> = listOf()): SyncApiGson.FetchFileResponseGson? {
    if (idToken.isEmpty() || syncDriveId.isEmpty()) return null
    val authToken = formatAuthToken(idToken)

    val data = HashMap<String, Any>()
    data["syncDriveId"] = syncDriveId
    data["fileId"] = externalId
    val fi = ArrayList<String>()
    // Each size becomes a variants path: sizes ["small", "large"] with extraFields ["ext"] give
    // fields ["variants.small", "variants.large", "ext"]; with both lists empty, an empty fields
    // list is sent.
    fi += sizes.map { "variants.$it" }
    fi += extraFields
    data["fields"] = fi

    return try {
        val response = syncService.fetchFile(authToken, data).execute()
        Log.d("SyncApiService", response.toString())
        reportResponse(response)
        if (response.isSuccessful && response.body() != null) response.body() else {
            Log.d("SyncApiService", "Unsuccessful in sync fetchFile")
            null
        }
    } catch (e: Exception) {
        Log.d("SyncApiService", "Exception in sync fetchFile", e)
        reportException("fetchFile", e)
        null
    }
}
