package com.bridaren.app.mvvm.models.entity

/**
 * Tag word bag keyed by an Int TWId; account and title may be null.
 */
data class TagWordBag(
    val TWId: Int,
    val LinkedAccountId: String?,
    val Title: String?
)
