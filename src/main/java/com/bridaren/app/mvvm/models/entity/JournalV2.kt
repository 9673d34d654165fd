/*
 * Room entity for one journal entry: text, dates, sync state, place, music, weather, activity and
 * sentiment; the relation classes embed it and match media and tags on its JId.
 */
package com.bridaren.app.mvvm.models.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexes the journal date column so queries that filter or sort by it can use the index.
 */
@Entity(indices = [
    Index(value = ["DateOfJournal"])])
/**
 * jId defaults to 0, so Room assigns a new key on insert; every other field must be passed, though
 * any may be null.
 */
data class JournalV2(
    @PrimaryKey(autoGenerate = true)
    val jId: Long = 0,
    val externalId: String?,
    val linkedAccountId: String?,
    val text: String?,
    val previewText: String?,
    val timezone: String?,
    val dateModified: String?,
    val dateOfJournal: String?,
    val synced: Int?,
    val version: Long?,
    val address: String?,
    val musicArtist: String?,
    val musicTitle: String?,
    val lat: Double?,
    val lng: Double?,
    val weatherId: Int?,
    val weatherDegreeC: Double?,
    val weatherDescription: String?,
    val weatherIcon: String?,
    val weatherPlace: String?,
    val activity: Int?,
    val sentiment: Double?,
    val favourite: Boolean?,
    val formatType: String?,
    val alias: String?
)
