/*
 * Starts a print job for a sync drive. It builds the parameter map and sends it with the formatted
 * token, then returns either the success body or the error body parsed into GenericResponseGson.
 * Before sending, it orders the page width and height to match the layout, so callers may pass the
 * two sides in either order. Null means empty inputs, an exception, or no usable body.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import com.google.gson.Gson
import java.util.HashMap

suspend fun SyncApiService.initiatePrintJobRequest(idToken: String,
            syncDriveId: String,
            title: String,
            locale: String,
            timezone: String?,
            themeId: String,
            startDateISO: String,
            endDateISO: String,
            layout: String,
            width: Float,
            height: Float,
            passphrase: String?,
            tagIds: List<String>?
) : SyncApiGson.GenericResponseGson? {
    if(idToken.isEmpty() || syncDriveId.isEmpty())
        return null

    val authToken = formatAuthToken(idToken)
    val params: HashMap<String, Any> = HashMap()
    params["syncDriveId"] = syncDriveId
    params["title"] = title
    params["locale"] = locale
    timezone?.let { params["timezone"] = it }
    // Unlike the optional settings, themeId is always sent.
    params["themeId"] = themeId
    params["dateOfJournalStart"] = startDateISO
    params["dateOfJournalEnd"] = endDateISO
    // Portrait uses the shorter side as width, landscape the longer one
    params["width"] = if (layout == "portrait") width.coerceAtMost(height) else width.coerceAtLeast(height)
    // For width 11 and height 8.5, "portrait" sends width 8.5 and height 11, and any other layout
    // value sends width 11 and height 8.5.
    params["height"] = if (layout == "portrait") width.coerceAtLeast(height) else width.coerceAtMost(height)
    passphrase?.let { params["passphrase"] = it }
    tagIds?.let { params["tagIds"] = it }

    try {
        val response = syncService.initiatePrintJob(authToken, params).execute()
        Log.d("SyncApiService", response.toString())
        if(response.isSuccessful && response.body() != null) {
            return response.body()
        } else if(response.errorBody() != null) {
            Log.d("SyncApiService", "Unsuccessful in sync initiatePrintJob")
            val errorBody = response.errorBody()
            errorBody?.let {
                // A non-null return here is an error payload, so callers must inspect its status
                // and not treat it as success.
                return Gson().fromJson(it.charStream(), SyncApiGson.GenericResponseGson::class.java)
            }
        }
    } catch (e: Exception) {
        Log.d("SyncApiService", "Exception in sync initiatePrintJob", e)
    }
    return null
}
