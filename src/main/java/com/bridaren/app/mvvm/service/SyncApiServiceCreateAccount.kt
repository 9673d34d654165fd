/*
 * Registers an account under a display name and can attach encryption keys. When both rsaKeyPair
 * and token are non-blank, rsaKeyPair is parsed as JSON into an EncryptionObject. Its two keys and
 * the token then go into a nested "encryption" map. The request is executed synchronously on
 * Dispatchers.IO and yields true only for a successful response whose status is "ok".
 */
package com.bridaren.app.mvvm.service

import android.util.Log

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "SyncApiService"

suspend fun SyncApiService.createAccountRequest(
    idToken: String,
    displayName: String,
    rsaKeyPair: String?,
    token: String?,
): Boolean =
    withContext(Dispatchers.IO) {
        if (
            idToken.isNotEmpty()
            && displayName.isNotBlank()
        ) {
            val authToken = formatAuthToken(idToken)
            val req = hashMapOf<String, Any?>(
                "displayName" to displayName,
            )
            if (rsaKeyPair.isNullOrBlank() == false && token.isNullOrBlank() == false) {
                var encrKeyPair: SyncApiGson.EncryptionObject? = null
                // A parse failure only prints the stack trace. encrKeyPair stays null, and the
                // request is still sent, just without the "encryption" field.
                try {
                    encrKeyPair =
                        Gson().fromJson(rsaKeyPair, SyncApiGson.EncryptionObject::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (encrKeyPair != null) {
                    req["encryption"] = hashMapOf(
                        "publicKey" to encrKeyPair.publicKey,
                        "encryptedPrivateKey" to encrKeyPair.encryptedPrivateKey,
                        "token" to token,
                    )
                }
            }

            try {
                val response = syncService.createAccount(authToken, req).execute()
                Log.d(TAG, response.toString())
                return@withContext if (response.isSuccessful && response.body() != null) {
                    response.body()?.status == "ok"
                } else {
                    Log.d(TAG, "Unsuccessful in sync createAccount")
                    false
                }
            } catch (e: Exception) {
                Log.d(TAG, "Exception in sync createAccount", e)
            }
        }
        // Reached for invalid input and after a caught exception.
        return@withContext false
    }
