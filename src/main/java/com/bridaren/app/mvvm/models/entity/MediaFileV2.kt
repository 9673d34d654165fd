package com.bridaren.app.mvvm.models.entity

/**
 * MId and JId are Long here, unlike Media's Int MId; Uploaded can be null as well as false.
 */
data class MediaFileV2(
    val MId: Long,
    var ExternalId: String?,
    var LinkedAccountId: String?,
    var JId: Long?,
    var FileMetadataDate: String?,
    var CreatedAt: String?,
    var FileName: String?,
    var MimeType: String?,
    var Ext: String?,
    var Position: Int?,
    var Alias: String?,
    var Uploaded: Boolean?
)
