/*
 * Asks the sync server to delete one backup of a sync drive, running the blocking call on
 * Dispatchers.IO. It returns true only for a successful response whose body has status "ok". Empty
 * ids, any other status, a null body or an exception all give false.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "SyncApiService"

suspend fun SyncApiService.deleteBackupRequest(
    idToken: String,
    syncDriveId: String,
    backupId: String,
): Boolean = withContext(Dispatchers.IO) {
    if (
        idToken.isNotEmpty()
        && syncDriveId.isNotEmpty()
        && backupId.isNotEmpty()
    ) {
        val authToken = formatAuthToken(idToken)
        val req = hashMapOf<String, Any?>(
            "syncDriveId" to syncDriveId,
            "backupId" to backupId,
        )
        // Exceptions are logged and swallowed, so control falls through to the false at the end.
        try {
            val response = syncService.deleteBackup(authToken, req).execute()
            Log.d(TAG, response.toString())
            return@withContext if (response.isSuccessful && response.body() != null) {
                response.body()?.status == "ok"
            } else {
                Log.d(TAG, "Unsuccessful in sync deleteBackup")
                false
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync deleteBackup", e)
        }
    }
    return@withContext false
}
