/*
 * Like TagWordBag, but tWId is a Long and a nullable externalTId is added.
 */
package com.bridaren.app.mvvm.models.entity

data class TagWordBagV2(
    val tWId: Long,
    val linkedAccountId: String?,
    val externalTId: String?,
    val title: String?
)
