/*
 * Deletes one document export job on a sync drive through a synchronous call on Dispatchers.IO.
 * The result is true only when the response succeeds and its body reports status "ok". Missing
 * arguments skip the call, and failures or exceptions are logged and reported as false.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "SyncApiService"

suspend fun SyncApiService.deleteDocExportJobRequest(
    idToken: String,
    syncDriveId: String,
    docExportJobId: String,
): Boolean =
    withContext(Dispatchers.IO) {
        if (
            idToken.isNotEmpty()
            && syncDriveId.isNotEmpty()
            && docExportJobId.isNotEmpty()
        ) {
            val authToken = formatAuthToken(idToken)
            // The docExportJobId parameter is sent under the key "documentExportJobId".
            val req = hashMapOf<String, Any?>(
                "syncDriveId" to syncDriveId,
                "documentExportJobId" to docExportJobId,
            )
            try {
                val response =
                    syncService.deleteDocExportJob(authToken, req).execute()
                Log.d(TAG, response.toString())
                return@withContext if (response.isSuccessful && response.body() != null) {
                    response.body()?.status == "ok"
                } else {
                    Log.d(TAG, "Unsuccessful in sync deleteDocExportJob")
                    false
                }
            } catch (e: Exception) {
                Log.d(TAG, "Exception in sync deleteDocExportJob", e)
            }
        }
        // Shared exit for empty input and for a caught exception.
        return@withContext false
    }
