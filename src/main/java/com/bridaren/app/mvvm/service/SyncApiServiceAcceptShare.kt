/*
 * Sends an accept-share call for an invite code and reduces the outcome to a Boolean. The blocking
 * call runs on Dispatchers.IO. Empty arguments, a failed HTTP status, a null body, a status other
 * than "ok" or any thrown exception all yield false.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "SyncApiService"

suspend fun SyncApiService.acceptShareRequest(
    idToken: String,
    inviteCode: String,
): Boolean =
    withContext(Dispatchers.IO) {
        if (
            idToken.isNotEmpty()
            && inviteCode.isNotEmpty()
        ) {
            val authToken = formatAuthToken(idToken)
            val req = hashMapOf<String, Any?>(
                "inviteCode" to inviteCode,
            )
            try {
                // execute() blocks until the response arrives, which is why the whole body runs
                // under withContext(Dispatchers.IO).
                val response = syncService.acceptShare(authToken, req).execute()
                Log.d(TAG, response.toString())
                return@withContext if (response.isSuccessful && response.body() != null) {
                    response.body()?.status == "ok"
                } else {
                    Log.d(TAG, "Unsuccessful in sync acceptShare")
                    false
                }
            } catch (e: Exception) {
                Log.d(TAG, "Exception in sync acceptShare", e)
            }
        }
        return@withContext false
    }
