/*
 * Uploads changes to an existing journal entry, identified by its external id, and returns the
 * server's upload reply. The payload matches a new-entry upload without enforceDistinct, plus the
 * entry id and the external ids of trashed media files. Response reporting, exception reporting
 * and the null results follow the same path as the new-entry upload.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.security.PublicKey
import java.util.HashMap
import retrofit2.Response
import unnamed.DecodedJournalEntry
import unnamed.reportException
import unnamed.reportResponse

suspend fun SyncApiService.uploadUpdatedEntryRequest(
    idToken: String,
    syncDriveId: String,
    externalId: String,
    entry: DecodedJournalEntry,
    publicKey: PublicKey?,
    trashedMediaExternalIds: List<String>,
    fields: List<String>,
    publicKeyBase64: String?
): SyncApiGson.UploadEntryResponseGson? {
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        val postMap: HashMap<String, Any> = HashMap()
        postMap["syncDriveId"] = syncDriveId
        postMap["entryId"] = externalId
        postMap["entry"] = convertEntryToHashMap(entry, publicKey)
        postMap["trashedFiles"] = trashedMediaExternalIds
        postMap["fields"] = fields
        publicKeyBase64?.let {
            // The hash is taken over the Base64 text, not the decoded key bytes. A null
            // publicKeyBase64 leaves publicKeyHash out of the map entirely.
            postMap["publicKeyHash"] = md5(it)
        }
        try {
            val response: Response<SyncApiGson.UploadEntryResponseGson> = syncService.updateEntry(authToken, postMap).execute()
            Log.d("SyncApiService", response.toString())
            reportResponse(response)
            if (response.body() != null) {
                return response.body()
            } else {
                Log.d("SyncApiService", "Unsuccessful in sync uploadUpdatedEntry")
                return null
            }
        } catch (e: Exception) {
            Log.d("SyncApiService", "Exception in sync uploadUpdatedEntry", e)
            reportException("uploadUpdatedEntry", e)
            return null
        }
    } else {
        return null
    }
}
