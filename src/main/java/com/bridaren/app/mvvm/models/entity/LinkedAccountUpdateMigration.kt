/*
 * Immutable record pairing an id with nullable page token and last-sync status and date.
 */
package com.bridaren.app.mvvm.models.entity

data class LinkedAccountUpdateMigration(
    val id: String,
    val pageToken: String?,
    val lastSyncStatus: String?,
    val lastSyncDate: Long?
)
