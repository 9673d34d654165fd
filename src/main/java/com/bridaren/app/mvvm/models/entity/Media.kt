/*
 * Media record whose fields are mutable and nullable, except the fixed val mId.
 */
package com.bridaren.app.mvvm.models.entity

data class Media(
    val mId: Int,
    var fileName: String?,
    var googleFId: String?,
    var jId: String?,
    var linkedAccountId: String?,
    var googleVersion: Long?,
    var compressed: Int?
)
