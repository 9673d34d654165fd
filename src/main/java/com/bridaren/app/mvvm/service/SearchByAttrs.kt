/*
 * Searches a sync drive by attribute filters and returns the parsed search page, or null on blank
 * ids, a failed or empty response, or an exception. Each optional filter enters the request map
 * only when non-null, so a null omits that filter.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

suspend fun SyncApiService.searchByAttrsRequest(idToken: String, syncDriveId: String, activity: List<String>?, sentiment: List<String>?, tags: List<String>?,  favourite: Boolean?, lastId: String? = null, fields: List<String>? = null): SyncApiGson.SearchResponseGson? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val token = formatAuthToken(idToken)
        val map: HashMap<String, Any?> = HashMap()
        map["syncDriveId"] = syncDriveId
        if (activity != null) {
            // Entries that don't parse as Int are dropped silently, so ["3", "x", "5"] sends [3,
            // 5]; all-bad input sends an empty list, not a missing key.
            map["activity"] = activity.mapNotNull { s -> s.toIntOrNull() }
        }
        if (sentiment != null) {
            // Unparsable entries are dropped, so ["0.5", "abc"] sends [0.5].
            map["sentiment"] = sentiment.mapNotNull { s -> s.toFloatOrNull() }
        }
        if (tags != null) {
            map["tags"] = tags
        }
        if (favourite != null) {
            map["favourite"] = favourite
        }
        if (lastId != null) {
            map["lastId"] = lastId
        }
        // Unlike the filters above, this key is set even when fields is null.
        map["fields"] = fields
        try {
            val response = syncService.searchByAttrs(token, map).execute()
            Log.d("SyncApiService", response.toString())
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }

            Log.d("SyncApiService", "Unsuccessful in sync searchByAttrs")
        }
        catch (exc: Exception) {
            Log.d("SyncApiService", "Exception in sync searchByAttrs", exc)
        }
    }
    return null
}
