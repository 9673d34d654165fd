/*
 * Pairs a Media record with a nullable Long dateOfJournal value.
 */
package com.bridaren.app.mvvm.models.entity

data class MediaWithDateOfJournal(
    val media: Media,
    val dateOfJournal: Long?,
)
