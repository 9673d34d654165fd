package com.bridaren.app.mvvm.models.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Index on DateOfJournal speeds queries filtering or ordering by it; the column is a String, so
 * ordering is by text, not by parsed date.
 */
@Entity(indices = [
    Index(value = ["DateOfJournal"])])
/**
 * JId of 0 lets Room generate the key on insert, so an entity built with the default gets a new
 * row instead of overwriting one.
 */
data class JournalV2(
    @PrimaryKey(autoGenerate = true)
    val JId: Long = 0,
    val ExternalId: String?,
    val LinkedAccountId: String?,
    val Text: String?,
    val PreviewText: String?,
    val Timezone: String?,
    val DateModified: String?,
    val DateOfJournal: String?,
    val Synced: Int?,
    val Version: Long?,
    val Address: String?,
    val MusicArtist: String?,
    val MusicTitle: String?,
    val Lat: Double?,
    val Lng: Double?,
    val WeatherId: Int?,
    val WeatherDegreeC: Double?,
    val WeatherDescription: String?,
    val WeatherIcon: String?,
    val WeatherPlace: String?,
    val Activity: Int?,
    val Sentiment: Double?,
    val Favourite: Boolean?,
    val FormatType: String?,
    val Alias: String?
)
