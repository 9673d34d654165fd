package com.bridaren.app.mvvm.models.entity

/**
 * One journal entry; only JId is required, every other field may be null. Synced is an Int, not a
 * Boolean. Lat and Lon are doubles, and WeatherDegreeC carries its temperature unit in its name.
 */
data class Journal
(
    val JId : String,
    val Text : String?,
    val DateModified : Long?,
    val DateOfJournal : Long?,
    val Synced : Int?,
    val GoogleFId : String?,
    val GoogleVersion: Long?,
    val PreviewText: String?,
    val Address: String?,
    val MusicArtist: String?,
    val MusicTitle: String?,
    val Lat: Double?,
    val Lon: Double?,
    val LinkedAccountId: String?,
    val Mood: Int?,
    val WeatherId: Int?,
    val WeatherDegreeC: Double?,
    val WeatherDescription: String?,
    val WeatherIcon: String?,
    val WeatherPlace: String?,
    val Timezone: String?,
    val Label: String?,
    val Sentiment:  Double?,
    val Favourite: Boolean?,
    val Folder: String?,
    val Type: String?
    )
