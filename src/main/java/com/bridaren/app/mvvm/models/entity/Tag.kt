/*
 * Plain data class pairing a string jId with an integer tWId, compared by value.
 */
package com.bridaren.app.mvvm.models.entity

data class Tag(
    val jId: String,
    val tWId: Int
)
