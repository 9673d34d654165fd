/*
 * Same pairing as Tag, but jId and tWId are both Long values.
 */
package com.bridaren.app.mvvm.models.entity

data class TagV2(
    val jId: Long,
    val tWId: Long
)
