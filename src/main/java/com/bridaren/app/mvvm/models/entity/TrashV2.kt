/*
 * Unlike Trash, keyed by externalId, requires a Long jId, and adds an integer type.
 */
package com.bridaren.app.mvvm.models.entity

data class TrashV2(
    val externalId: String,
    val jId: Long,
    val linkedAccountId: String?,
    val type: Int
)
