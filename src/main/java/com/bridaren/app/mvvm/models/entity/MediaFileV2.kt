/*
 * Media record keyed by a fixed Long mId, with every other field a mutable, nullable var;
 * data-class equality compares all of them.
 */
package com.bridaren.app.mvvm.models.entity

data class MediaFileV2(
    val mId: Long,
    var externalId: String?,
    var linkedAccountId: String?,
    var jId: Long?,
    var fileMetadataDate: String?,
    var createdAt: String?,
    var fileName: String?,
    var mimeType: String?,
    var ext: String?,
    var position: Int?,
    var alias: String?,
    var uploaded: Boolean?
)
