/*
 * Combines a free-text query with optional attribute filters and returns the parsed search page.
 * It returns null on blank ids, a failed or empty response, or an exception. Each filter is added
 * only when non-null.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

suspend fun SyncApiService.searchByTextAndAttrsRequest(idToken: String, syncDriveId: String, query: String, activity: List<String>?, sentiment: List<String>?, tags: List<String>?,  favourite: Boolean?, lastId: String? = null, fields: List<String>? = null): SyncApiGson.SearchResponseGson? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val token = formatAuthToken(idToken)
        val map: HashMap<String, Any?> = HashMap()
        map["syncDriveId"] = syncDriveId
        // query is sent as given; only idToken and syncDriveId are checked for emptiness.
        map["query"] = query
        if (activity != null) {
            // Non-numeric entries are dropped, so ["2", "two"] sends [2]; a list holding only bad
            // entries sends an empty list rather than omitting the key.
            map["activity"] = activity.mapNotNull { s -> s.toIntOrNull() }
        }
        if (sentiment != null) {
            // Float parsing drops bad entries the same way, so ["0.25", ""] sends [0.25].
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
        // This key is always set, even when fields is null.
        map["fields"] = fields
        try {
            val response = syncService.searchByTextAndAttrs(token, map).execute()
            Log.d("SyncApiService", response.toString())
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }

            Log.d("SyncApiService", "Unsuccessful in sync searchByTextAndAttrs")
        }
        catch (exc: Exception) {
            Log.d("SyncApiService", "Exception in sync searchByTextAndAttrs", exc)
        }
    }
    return null
}
