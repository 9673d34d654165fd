/*
 * Fetches one page of web links for a sync drive from the sync service and returns the parsed
 * body. Blank inputs, an unsuccessful or empty response, and any thrown exception all give the
 * same null result.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

suspend fun SyncApiService.listWebLinksRequest(idToken: String, syncDriveId: String, lastId: String? = null): SyncApiGson.ListWebLinksResponseGson? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val token = formatAuthToken(idToken)
        val map: HashMap<String, Any> = HashMap()
        map["syncDriveId"] = syncDriveId
        // lastId is sent only when given, so a null leaves that key out of the request entirely.
        if (lastId != null) {
            map["lastId"] = lastId
        }
        try {
            val response = syncService.listWebLinks(token, map).execute()
            Log.d("SyncApiService", response.toString())
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }

            Log.d("SyncApiService", "Unsuccessful in sync listWebLinks")
        }
        catch (exc: Exception) {
            Log.d("SyncApiService", "Exception in sync listWebLinks", exc)
        }
    }
    return null
}
