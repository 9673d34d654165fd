/*
 * Holds a required integer tWId with a nullable linked account id and title.
 */
package com.bridaren.app.mvvm.models.entity

data class TagWordBag(
    val tWId: Int,
    val linkedAccountId: String?,
    val title: String?
)
