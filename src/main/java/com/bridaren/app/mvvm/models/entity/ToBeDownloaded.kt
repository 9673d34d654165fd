package com.bridaren.app.mvvm.models.entity

/**
 * Pending download keyed by a non-null GoogleFId; every other field may be null.
 */
data class ToBeDownloaded(
    val GoogleFId: String,

    val DateCreated: Long?,

    val Filename: String?,

    val HasThumbnail: Int?,

    val LinkedAccountId: String?,

    val MimeType: String?,

    val Version: Long?
)
