/*
 * Checks an account's key pair with the sync server and returns the server's decrypted auth token.
 * The stored key pair JSON is parsed, both keys are loaded with the passphrase, and the public
 * key, encrypted private key and a test string are posted together. The token is trusted only if
 * the server's encrypted copy of the test string decrypts back to the string that was sent. Every
 * failure path returns null instead of throwing.
 */
package com.bridaren.app.mvvm.service

import android.util.Log
import com.google.gson.Gson
import unnamed.EntryDecryptor
import java.security.PrivateKey
import java.security.PublicKey
import java.util.HashMap
import java.util.UUID

/**
 * Sends the account's key pair with test data to the server and returns the decrypted
 * token when the returned test data decrypts back to what was sent, otherwise null.
 */
suspend fun SyncApiService.validateAccountKeysRequest(
    idToken: String,
    passphrase: String,
    rsaKeyPair: String
): String? {
    // Any empty or blank input returns null before any parsing or network call.
    if (
        idToken.isEmpty() ||
        passphrase.isBlank() ||
        rsaKeyPair.isBlank()
    ) {
        return null
    }
    val token = formatAuthToken(idToken)
    val paramMap = HashMap<String, Any>()
    val encryptionParamMap: HashMap<String, Any>
    var testKey: String = UUID(2048, 1024).toString()
    var testEncryptionEncrypted = String()
    /* setup encryption keys */
    val gson = Gson()
    // Malformed JSON gives null here, so no encryption entry is added and no request is sent.
    val encryptionObjectModel: SyncApiGson.EncryptionObject? = try {
        gson.fromJson(rsaKeyPair, SyncApiGson.EncryptionObject::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    var privateKey: PrivateKey? = null
    var publicKey: PublicKey? = null
    if (encryptionObjectModel != null) {
        privateKey =
            EntryDecryptor.loadPrivateKey(encryptionObjectModel.encryptedPrivateKey, passphrase)
        publicKey = EntryDecryptor.parsePublicKey(encryptionObjectModel.publicKey)
        encryptionParamMap = HashMap()
        encryptionParamMap["publicKey"] = encryptionObjectModel.publicKey
        encryptionParamMap["encryptedPrivateKey"] = encryptionObjectModel.encryptedPrivateKey
        encryptionParamMap["testData"] = testKey
        paramMap["encryption"] = encryptionParamMap
    }
    // The request goes out only when both keys loaded, so paramMap always carries the encryption
    // entry when it is sent.
    if (privateKey != null && publicKey != null) {
        try {
            val response =
                syncService.accountValidateKeys(token, paramMap).execute()
            Log.d("SyncApiService", response.toString())
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null) {
                val encryptedTestData = responseBody.data?.encryptedTestData
                val encryptedAuthToken = responseBody.data?.encryptedToken
                // A missing field in the response is decrypted as an empty string rather than
                // skipped.
                testEncryptionEncrypted =
                    EntryDecryptor.decryptString(privateKey, encryptedTestData ?: String())
                val decryptedAuthToken =
                    EntryDecryptor.decryptString(privateKey, encryptedAuthToken ?: String())
                // A match shows the server encrypted with the public key that pairs with the
                // loaded private key; only then is the token returned.
                return if (testEncryptionEncrypted == testKey) {
                    decryptedAuthToken
                } else null
            } else {
                Log.d("SyncApiService", "Unsuccessful in sync validateAccountKeys")
            }
        } catch (e: Exception) {
            Log.d("SyncApiService", "Exception in sync validateAccountKeys", e)
        }
    }
    return null
}
