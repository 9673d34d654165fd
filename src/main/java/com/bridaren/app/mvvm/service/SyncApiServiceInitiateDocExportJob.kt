/*
 * Starts a document export job for a sync drive by building a parameter map from the export
 * settings and sending it with the formatted token. A non-null result is either the success body
 * or the error body parsed into the same GenericResponseGson type, so callers must check its
 * fields rather than treat non-null as success. Null means empty inputs, a thrown exception, or a
 * response with no usable body.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import com.google.gson.Gson
import java.util.HashMap

suspend fun SyncApiService.initiateDocExportJobRequest(idToken: String,
                                syncDriveId: String,
                                type: String,
                                title: String,
                                author: String,
                                locale: String,
                                timezone: String?,
                                themeId: String?,
                                startDateISO: String,
                                endDateISO: String,
                                passphrase: String?,
                                tagIds: List<String>?
) : SyncApiGson.GenericResponseGson? {
    if(idToken.isEmpty() || syncDriveId.isEmpty())
        return null

    val authToken = formatAuthToken(idToken)
    val params: HashMap<String, Any> = HashMap()
    params["syncDriveId"] = syncDriveId
    params["type"] = type
    params["title"] = title
    params["author"] = author
    params["locale"] = locale
    // Optional settings are added only when non-null, so the key is left out of the request
    // instead of being sent as null.
    timezone?.let { params["timezone"] = it }
    themeId?.let { params["themeId"] = it }
    params["dateOfJournalStart"] = startDateISO
    params["dateOfJournalEnd"] = endDateISO
    passphrase?.let { params["passphrase"] = it }
    tagIds?.let { params["tagIds"] = it }

    try {
        val response = syncService.initiateDocExportJob(authToken, params).execute()
        Log.d("SyncApiService", response.toString())
        if(response.isSuccessful && response.body() != null) {
            return response.body()
        } else if(response.errorBody() != null) {
            Log.d("SyncApiService", "Unsuccessful in sync initiateDocExportJob")
            val errorBody = response.errorBody()
            errorBody?.let {
                // Parsing the error payload lets the server's error details reach the caller; if
                // the JSON cannot be parsed, the exception is caught below and the result is null.
                return Gson().fromJson(it.charStream(), SyncApiGson.GenericResponseGson::class.java)
            }
        }
    } catch (e: Exception) {
        Log.d("SyncApiService", "Exception in sync initiateDocExportJob", e)
    }
    return null
}
