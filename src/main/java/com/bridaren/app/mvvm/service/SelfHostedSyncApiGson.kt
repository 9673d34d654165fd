/*
 * Describes, as Gson-mapped Kotlin data classes, the JSON bodies a self-hosted sync server
 * returns, along with one credentials pair. The outer class only groups the nested types and holds
 * no state. Responses are mostly envelopes: a status string plus a data object that wraps the real
 * payload, such as a sync drive, file, entry or entry list. Property names must match the JSON
 * keys, except where "_id" is mapped to id. Nearly every field is nullable, so callers have to
 * handle keys that are absent or null.
 */
package com.bridaren.app.mvvm.service

import com.google.gson.annotations.SerializedName
import java.util.HashMap

class SelfHostedSyncApiGson {
    /**
     * The drive is reached through response.data?.syncDrive, so each level can be null on its own.
     */
    data class GetSyncDriveResponseGson(
        val status: String?,
        val data: SyncDriveDataGson?
    )

    data class SyncDriveDataGson(val syncDrive: SyncDriveGson?)

    /**
     * Sizes, counts and their limits are declared Double, so any JSON number parses, whether or
     * not it has a fraction. Version is an Int.
     */
    data class SyncDriveGson(
        @SerializedName("_id")
        val id: String?,
        val displayName: String?,
        val filesStorageSize: Double?,
        val filesStorageSizeLimit: Double?,
        val entriesCount: Double?,
        val entriesCountLimit: Double?,
        val version: Int?
    )

    data class UploadEntryResponseGson(val status: String?, val data: PartialEntryResponseGson?)

    data class SearchResponseGson(val status: String?, val data: SearchDataGson?)

    data class FileVariantEncryptionResponseGson(
        val encryptedSharedKey: String?,
        val iv: String?,
        val version: String?
    )

    data class FileDataGson(val file: FileResponseGson?)

    data class SearchDataGson(val nextId: String?, val entries: List<PartialEntryResponseGson>?)

    data class LegacyResponseGson(val trusteeEmails: List<String>?, val interval: Int?)

    /**
     * The variants map is keyed by a string and holds one FileVariantResponseGson per variant. The
     * properties entryRef, createdAt and fileMetadataDate are var, so they can be reassigned after
     * parsing.
     */
    data class FileResponseGson(
        @SerializedName("_id")
        val id: String?,
        val variants: HashMap<String, FileVariantResponseGson>?,
        val mimeType: String?,
        val ext: String?,
        val alias: String?,
        var entryRef: String?,
        var createdAt: String?,
        var fileMetadataDate: String?
    )

    /**
     * The encrypted flag and the encryption block arrive as separate fields, and both may be null.
     */
    data class FileVariantResponseGson(
        val path: String?,
        val mimeType: String?,
        val ext: String?,
        val md5: String?,
        val encrypted: Boolean?,
        val encryption: FileVariantEncryptionResponseGson?
    )

    data class FetchFileResponseGson(
        val status: String?,
        val data: FileDataGson?
    )

    data class FetchEntryGetResponseGson(
        val status: String?,
        val data: EntryGetDataGson?
    )

    data class EntryGetDataGson(val entry: PartialEntryResponseGson?)

    data class TrashResponseGson(
        @SerializedName("_id")
        val id: String?,
        val objectId: String?,
        val deletedAt: String?,
        val type: String?
    )

    data class EntryFileResponseGson(
        @SerializedName("_id")
        val id: String?,
        val createdAt: String?,
        val fileMetadataDate: String?,
        val ext: String?,
        val mimeType: String?,
        val alias: String?
    )

    data class GenericResponseGson(val status: String?)

    data class EntryLocationResponseGson(val lat: Double?, val lng: Double?)

    data class UploadFileResponseGson(
        val status: String?,
        val data: UploadedFileDataGson?
    )

    data class UploadedFileDataGson(val file: UploadedFileGson?)

    /**
     * This is the only response field declared as a non-null String.
     */
    data class UploadedFileGson(
        @SerializedName("_id")
        val id: String
    )

    /**
     * The same entry shape is reused by upload, search, single-entry fetch and the entry update
     * list. Files, tags, location, music and weather are nested objects or lists, each of which
     * may be null.
     */
    data class PartialEntryResponseGson(
        @SerializedName("_id")
        val id: String?,
        val activity: Int?,
        val address: String?,
        val dateOfJournal: String?,
        val encrypted: Boolean?,
        val favourite: Boolean?,
        val files: List<EntryFileResponseGson>?,
        val location: EntryLocationResponseGson?,
        val music: EntryMusicResponseGson?,
        val previewText: String?,
        val text: String?,
        val sentiment: Double?,
        val tags: List<EntryTagResponseGson>?,
        val timezone: String?,
        val type: String?,
        val updatedAt: String?,
        val version: Long?,
        val weather: EntryWeatherResponseGson?
    )

    /**
     * The four update responses (tags, entries, trashes and files) share this shape: status,
     * lastId, timestamp and a list whose element type changes.
     */
    data class FetchTagsUpdateResponseGson(
        val status: String?,
        val lastId: String?,
        val timestamp: Long?,
        val data: List<TagResponseGson>?
    )

    data class DeleteEntriesResponseGson(val status: String?)

    data class EntryWeatherResponseGson(
        val degreeC: Double?,
        val description: String?,
        val icon: String?,
        val id: Int?,
        val place: String?
    )

    data class FetchEntriesUpdateResponseGson(
        val status: String?,
        val lastId: String?,
        val timestamp: Long?,
        val data: List<PartialEntryResponseGson>?
    )

    data class EntryTagResponseGson(
        @SerializedName("_id")
        val id: String?,
        val name: String?
    )

    /**
     * Unlike the Double counts in SyncDriveGson, entriesCount here is an Int, so a fractional JSON
     * value such as 3.5 would fail to parse.
     */
    data class TagResponseGson(
        @SerializedName("_id")
        val id: String?,
        val name: String?,
        val entriesCount: Int?
    )

    /**
     * Holds a sync drive id and an API token, both non-null, and has no serialized-name mappings.
     */
    data class Auth(
        val syncDriveId: String,
        val apiToken: String
    )

    data class FetchTrashesResponseGson(
        val status: String?,
        val lastId: String?,
        val timestamp: Long?,
        val data: List<TrashResponseGson>?
    )

    data class EntryMusicResponseGson(
        val title: String?,
        val artist: String?
    )

    /**
     * Files in this list use the full FileResponseGson shape, including the variants map.
     */
    data class FetchFilesUpdateResponseGson(
        val status: String?,
        val lastId: String?,
        val timestamp: Long?,
        val data: List<FileResponseGson>?
    )
}
