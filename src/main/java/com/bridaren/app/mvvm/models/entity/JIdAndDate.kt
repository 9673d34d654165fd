/*
 * Holds a String jId together with an optional Long dateModified value.
 */
package com.bridaren.app.mvvm.models.entity

data class JIdAndDate(
    val jId: String,
    val dateModified: Long?
)
