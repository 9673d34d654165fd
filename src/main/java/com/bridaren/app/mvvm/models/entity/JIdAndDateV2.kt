/*
 * Same pairing as JIdAndDate, except jId is a Long and dateModified a nullable String.
 */
package com.bridaren.app.mvvm.models.entity

data class JIdAndDateV2(
    val jId: Long,
    val dateModified: String?
)
