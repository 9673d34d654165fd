/*
 * Describes a file keyed by a required googleFId; every other field, including name, mime type and
 * version, may be null.
 */
package com.bridaren.app.mvvm.models.entity

data class ToBeDownloaded(
    val googleFId: String,

    val dateCreated: Long?,

    val filename: String?,

    val hasThumbnail: Int?,

    val linkedAccountId: String?,

    val mimeType: String?,

    val version: Long?
)
