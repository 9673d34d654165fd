package com.bridaren.app.mvvm.models.entity

/**
 * Like TagWordBag with a Long TWId and a nullable ExternalTId.
 */
data class TagWordBagV2(
    val TWId: Long,
    val LinkedAccountId: String?,
    val ExternalTId: String?,
    val Title: String?
)
