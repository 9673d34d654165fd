package com.bridaren.app.mvvm.models.entity

/**
 * Trash record keyed by GoogleFId; its JId and account may be null.
 */
data class Trash(
    val GoogleFId: String,
    val JId: String?,
    val LinkedAccountId: String?
)
