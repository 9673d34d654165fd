/*
 * Immutable record of one journal entry with 26 properties covering text, timestamps, sync fields,
 * place, music, weather, mood, sentiment, labels and folder.
 */
package com.bridaren.app.mvvm.models.entity

/**
 * Only jId is non-null, so callers must handle every other field being absent; equals, hashCode
 * and copy() cover all 26 properties.
 */
data class Journal
(
    val jId : String,
    val text : String?,
    val dateModified : Long?,
    val dateOfJournal : Long?,
    val synced : Int?,
    val googleFId : String?,
    val googleVersion: Long?,
    val previewText: String?,
    val address: String?,
    val musicArtist: String?,
    val musicTitle: String?,
    val lat: Double?,
    val lon: Double?,
    val linkedAccountId: String?,
    val mood: Int?,
    val weatherId: Int?,
    val weatherDegreeC: Double?,
    val weatherDescription: String?,
    val weatherIcon: String?,
    val weatherPlace: String?,
    val timezone: String?,
    val label: String?,
    val sentiment:  Double?,
    val favourite: Boolean?,
    val folder: String?,
    val type: String?
    )
