/*
 * Fetches the user's info from the user service, sending a request code built from the current
 * date. The reply is accepted only when its response code matches. Otherwise, and on an empty
 * token or an exception, the function returns null.
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import java.util.Date
import java.util.HashMap

import unnamed.JournalUtils

suspend fun ApiService.getUserInfoWork(
    idToken: String
): ApiGson.UserInfo? {
    if (idToken.isNotEmpty()) {
        // Each call builds a fresh code from the current date, and the check below compares the
        // reply against this call's code.
        val requestCode = JournalUtils.formatDate(Date())
        val parameter = HashMap<String, Any>()
        parameter["requestCode"] = requestCode
        try {
            val response = userService.userGet(
                formatAuthToken(idToken),
                parameter
            ).execute()
            Log.d(TAG, response.toString())
            // The reply is accepted only if its code matches the one derived from our request code
            if (response.isSuccessful && response.body() != null && response.body()?.responseCode == JournalUtils.toResponseCode(
                    requestCode
                )
            ) {
                return response.body()?.data
            } else {
                Log.d(TAG, "Unsuccessful in get user info")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in get user info", e)
        }
    }
    return null
}
