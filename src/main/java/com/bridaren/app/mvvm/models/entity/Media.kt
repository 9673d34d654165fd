package com.bridaren.app.mvvm.models.entity

/**
 * Mutable fields feed equals and hashCode, so changing one alters hash-based lookups.
 */
data class Media(
    val MId: Int,
    var FileName: String?,
    var GoogleFId: String?,
    var JId: String?,
    var LinkedAccountId: String?,
    var GoogleVersion: Long?,
    var Compressed: Int?
)
