/*
 * Holds one linked account's identity, sync progress and key material as a data class.
 */
package com.bridaren.app.mvvm.models.entity

data class LinkedAccount(
    val id: String,
    val displayName: String?,
    val emailLower: String?,
    var lastSyncStatus: String?,
    val lastSyncDate: Long?,
    val linkedAccountId: String?,
    val pageToken: String?,
    val pageToken2: String?,
    val pageToken3: String?,
    val pageToken4: String?,
    val src: String?,
    val toBeDownloaded: Boolean?,
    val updatedAt: String?,
    val publicKey: String?,
    val encryptedPrivateKey: String?,
    val passphrase: String?,
    val firstTimeSynced: Boolean?,
    val pauseSync: Boolean?
)
