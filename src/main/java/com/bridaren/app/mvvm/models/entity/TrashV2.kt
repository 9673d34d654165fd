package com.bridaren.app.mvvm.models.entity

/**
 * Trash record with a non-null Long JId and an Int Type.
 */
data class TrashV2(
    val ExternalId: String,
    val JId: Long,
    val LinkedAccountId: String?,
    val Type: Int
)
