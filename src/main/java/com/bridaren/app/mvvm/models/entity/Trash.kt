/*
 * Holds a required googleFId string with nullable jId and linkedAccountId strings.
 */
package com.bridaren.app.mvvm.models.entity

data class Trash(
    val googleFId: String,
    val jId: String?,
    val linkedAccountId: String?
)
