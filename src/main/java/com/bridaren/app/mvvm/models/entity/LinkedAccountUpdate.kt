/*
 * Immutable data class holding one linked account's fields, all nullable except the required id.
 */
package com.bridaren.app.mvvm.models.entity

data class LinkedAccountUpdate(
    val id: String,
    val displayName: String?,
    val emailLower: String?,
    val linkedAccountId: String?,
    val src: String?,
    val updatedAt: String?,
    val publicKey: String?,
    val encryptedPrivateKey: String?,
    val passphrase: String?
)
