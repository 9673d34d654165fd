/*
 * Deletes one print job on a sync drive. Three non-empty ids are required before anything is sent.
 * The blocking call runs on Dispatchers.IO, and its response counts as success only when it is
 * successful, has a body and that body's status equals "ok".
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "SyncApiService"

suspend fun SyncApiService.deletePrintJobRequest(
    idToken: String,
    syncDriveId: String,
    printJobId: String,
): Boolean =
    withContext(Dispatchers.IO) {
        if (
            idToken.isNotEmpty()
            && syncDriveId.isNotEmpty()
            && printJobId.isNotEmpty()
        ) {
            val authToken = formatAuthToken(idToken)
            val req = hashMapOf<String, Any?>(
                "syncDriveId" to syncDriveId,
                "printJobId" to printJobId,
            )
            // Any exception from the call is logged and then falls through to the final false.
            try {
                val response = syncService.deletePrintJob(authToken, req).execute()
                Log.d(TAG, response.toString())
                return@withContext if (response.isSuccessful && response.body() != null) {
                    response.body()?.status == "ok"
                } else {
                    Log.d(TAG, "Unsuccessful in sync deletePrintJob")
                    false
                }
            } catch (e: Exception) {
                Log.d(TAG, "Exception in sync deletePrintJob", e)
            }
        }
        return@withContext false
    }
