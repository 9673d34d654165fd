/*
 * Uploads a newly created journal entry to a sync drive and returns the server's upload reply. The
 * entry is turned into a map by convertEntryToHashMap with the optional public key. When
 * publicKeyBase64 is given, its md5 is attached as publicKeyHash. Every response goes to
 * reportResponse before the body check, and every caught exception goes to reportException.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import java.security.PublicKey
import java.util.HashMap
import retrofit2.Response
import unnamed.DecodedJournalEntry
import unnamed.reportException
import unnamed.reportResponse

suspend fun SyncApiService.uploadNewEntryRequest(
    idToken: String,
    syncDriveId: String,
    enforceDistinct: Boolean,
    entry: DecodedJournalEntry,
    publicKey: PublicKey?,
    fields: List<String>,
    publicKeyBase64: String?
): SyncApiGson.UploadEntryResponseGson? {
    // An empty token or drive id returns null before the entry is converted or anything is sent.
    if (idToken.isNotEmpty() && syncDriveId.isNotEmpty()) {
        val authToken = formatAuthToken(idToken)
        val postMap: HashMap<String, Any> = HashMap()
        postMap["syncDriveId"] = syncDriveId
        postMap["enforceDistinct"] = enforceDistinct
        postMap["entry"] = convertEntryToHashMap(entry, publicKey)
        postMap["fields"] = fields
        publicKeyBase64?.let {
            postMap["publicKeyHash"] = md5(it)
        }
        try {
            // Although the function is suspend, execute() still blocks whatever thread the
            // coroutine is running on.
            val response: Response<SyncApiGson.UploadEntryResponseGson> = syncService.createEntry(authToken, postMap).execute()
            Log.d("SyncApiService", response.toString())
            reportResponse(response)
            if (response.body() != null) {
                return response.body()
            } else {
                Log.d("SyncApiService", "Unsuccessful in sync uploadNewEntry")
                return null
            }
        } catch (e: Exception) {
            Log.d("SyncApiService", "Exception in sync uploadNewEntry", e)
            reportException("uploadNewEntry", e)
            return null
        }
    } else {
        return null
    }
}
