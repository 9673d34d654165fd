/*
 * Describes, as nested Kotlin data classes, the JSON bodies returned by the sync service, so that
 * Gson can map each response onto a typed object by matching property names to JSON keys. Most
 * responses share one envelope: a status string plus a data payload, which is either a single
 * object or a list. The fetch responses add lastId and timestamp, and the search and web-link
 * lists add lastId. Payload types nest inside one another: entries hold files, tags, location,
 * music and weather, and file records hold a map of variants, each with its own encryption
 * details. Every property except those of EncryptionObject is nullable, because Gson leaves any
 * key absent from the JSON as null.
 */
package com.bridaren.app.mvvm.service

import java.util.HashMap

/**
 * Holds no state of its own and only groups the response types, so callers name them as
 * SyncApiGson.TypeName.
 */
class SyncApiGson {

    /**
     * Envelope for replies that carry only a status. DeleteEntriesResponseGson has the same shape.
     */
    data class GenericResponseGson(
        val status: String?,
    )

    // region Account 

    data class LegacyResponseGson(
        val trusteeEmails: List<String>?,
        val interval: Int?,
    )

    /**
     * primary is Boolean?, so a reply without that key gives null rather than false. Callers must
     * treat the two cases apart.
     */
    data class UserResponseGson(
        val uid: String?,
        val displayName: String?,
        val photoURL: String?,
        val primary: Boolean?,
    )

    /**
     * Storage and count figures are Double? even where they are counts, so JSON numbers with or
     * without a fractional part both parse. Each figure comes as a current value, a rate and a
     * limit.
     */
    data class AccountResponseGson(
        val id: String?,
        val displayName: String?,
        val filesStorageSize: Double?,
        val filesStorageSizeRate: Double?,
        val filesStorageSizeLimit: Double?,
        val entriesCount: Double?,
        val entriesCountRate: Double?,
        val entriesCountLimit: Double?,
        val legacy: LegacyResponseGson?,
        val users: List<UserResponseGson>?,
        val owner: UserResponseGson?,
    )

    data class CreateAccountResponseGson(
        val status: String?,
        val data: AccountResponseGson?,
    )

    /**
     * Same shape as CreateAccountResponseGson but a separate type, so changing one leaves the
     * other untouched.
     */
    data class GetAccountResponseGson(
        val status: String?,
        val data: AccountResponseGson?,
    )

    /**
     * All key material and test values are plain strings, so any binary data must already be
     * text-encoded in the JSON.
     */
    data class ValidateKeys(
        val publicKey: String?,
        val encryptedPrivateKey: String?,
        val encryptedTestData: String?,
        val testData: String?,
        val encryptedToken: String?,
    )

    data class ValidateKeysResponseGson(
        val status: String?,
        val data: ValidateKeys?,
    )

    // endregion Account

    // region Entry

    data class EntryWeatherResponseGson(
        val degreeC: Double?,
        val description: String?,
        val icon: String?,
        val id: Int?,
        val place: String?,
    )

    data class EntryTagResponseGson(
        val id: String?,
        val name: String?,
    )

    data class EntryLocationResponseGson(
        val lat: Double?,
        val lng: Double?,
    )

    data class EntryMusicResponseGson(
        val title: String?,
        val artist: String?,
    )

    data class EntryFileResponseGson(
        val id: String?,
        val createdAt: String?,
        val fileMetadataDate: String?,
        val ext: String?,
        val mimeType: String?,
        val alias: String?,
    )

    /**
     * Shared entry payload for upload, single fetch, update fetch and search replies, so a field
     * added or renamed here changes all four. Dates such as dateOfJournal and updatedAt stay raw
     * strings, and no date parsing happens at this layer.
     */
    data class PartialEntryResponseGson(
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
        val weather: EntryWeatherResponseGson?,
    )

    data class UploadEntryResponseGson(
        val status: String?,
        val data: PartialEntryResponseGson?,
    )


    // endregion Entry

    // region fetch update

    data class FetchEntriesUpdateResponseGson(
        val status: String?,
        val lastId: String?,
        val timestamp: Long?,
        val data: List<PartialEntryResponseGson>?,
    )

    data class FetchTrashesResponseGson(
        val status: String?,
        val lastId: String?,
        val timestamp: Long?,
        val data: List<TrashResponseGson>?,
    )

    data class FetchTagsUpdateResponseGson(
        val status: String?,
        val lastId: String?,
        val timestamp: Long?,
        val data: List<TagResponseGson>?,
    )

    /**
     * Like the other fetch responses, it pairs lastId and timestamp with a list page. Only the
     * element type differs between them.
     */
    data class FetchFilesUpdateResponseGson(
        val status: String?,
        val lastId: String?,
        val timestamp: Long?,
        val data: List<FileResponseGson>?,
    )

    // endregion fetch update

    data class DeleteEntriesResponseGson(
        val status: String?
    )

    /**
     * objectId and type identify the deleted object, and the trash record carries its own separate
     * id.
     */
    data class TrashResponseGson(
        val id: String?,
        val objectId: String?,
        val deletedAt: String?,
        val type: String?,
    )

    data class TagResponseGson(
        val id: String?,
        val name: String?,
        val entriesCount: Int?,
    )

    data class FileVariantEncryptionResponseGson(
        val encryptedSharedKey: String?,
        val iv: String?,
        val version: String?,
    )

    /**
     * When encrypted is true, the key data needed for that variant sits in the nested encryption
     * object.
     */
    data class FileVariantResponseGson(
        val path: String?,
        val mimeType: String?,
        val ext: String?,
        val md5: String?,
        val encrypted: Boolean?,
        val encryption: FileVariantEncryptionResponseGson?,
    )

    /**
     * variants is declared as java.util.HashMap keyed by string, so Gson builds that concrete map.
     * entryRef, createdAt and fileMetadataDate are var, the only mutable properties here, so they
     * can be reassigned after parsing.
     */
    data class FileResponseGson(
        val id: String?,
        val variants: HashMap<String, FileVariantResponseGson>?,
        val mimeType: String?,
        val ext: String?,
        val alias: String?,
        var entryRef: String?,

        var createdAt: String?,
        var fileMetadataDate: String?,
    )

    data class FetchFileResponseGson(
        val status: String?,
        val data: FileResponseGson?,
    )

    data class FetchEntryGetResponseGson(
        val status: String?,
        val data: PartialEntryResponseGson?,
    )

    data class ExportedThemeResponseGson(
        val id: String?,
        val name: String?,
        val url: String?,
    )

    data class ListExportedThemesResponseGson(
        val status: String?,
        val themes: List<ExportedThemeResponseGson>?,
    )

    data class SearchResponseGson(
        val status: String?,
        val lastId: String?,
        val data: List<PartialEntryResponseGson>?,
    )

    data class SearchFileResponseGson(
        val status: String?,
        val lastId: String?,
        val data: List<FileResponseGson>?,
    )
    /**
     * Pairs a name and count with one representative file record.
     */
    data class CountedFileGson(
        val name: String?,
        val count: Int?,
        val file: FileResponseGson?,
    )

    data class CountedFilesResponseGson(
        val status: String?,
        val data: List<CountedFileGson>?,
    )

    /**
     * canPrint comes beside the job list, so the permission flag and the jobs arrive in one reply.
     * The backup and export lists below follow the same pattern with their own flags.
     */
    data class ListPrintJobsResponseGson(
        val status: String?,
        val canPrint: Boolean?,
        val data: List<PrintResponseGson>?,
    )
    data class PrintResponseGson(
        val id: String?,
        val title: String?,
        val status: String?,
        val createdAt: String?,
        val paths: List<String>?,
    )
    data class ListBackupsResponseGson(
        val status: String?,
        val canBackup: Boolean?,
        val data: List<BackupResponseGson>?,
    )
    data class BackupResponseGson(
        val id: String?,
        val status: String?,
        val createdAt: String?,
        val paths: List<String>?,
    )
    data class ListDocExportJobsResponseGson(
        val status: String?,
        val canExport: Boolean?,
        val data: List<DocExportResponseGson>?,
    )
    data class DocExportResponseGson(
        val id: String?,
        val type: String?,
        val title: String?,
        val status: String?,
        val createdAt: String?,
        val paths: List<String>?,
    )
    /**
     * lastId comes with the page, as in the search responses.
     */
    data class ListWebLinksResponseGson(
        val status: String?,
        val lastId: String?,
        val data: List<WebLinkResponseGson>?,
    )

    /**
     * The key here is webLinkId, not id as in WebLinkResponseGson, so the two types cannot share
     * one class without changing the JSON mapping.
     */
    data class UpdatedWebLinkResponseGson(
        val webLinkId: String?,
        val url: String?
    )

    data class CreateUpdateWebLinkResponseGson(
        val status: String?,
        val data: UpdatedWebLinkResponseGson?,
    )

    data class WebLinkResponseGson(
        val id: String?,
        val title: String?,
        val description: String?,
        val hasPassphrase: Boolean?,
        val entriesCountLimit: Int?,
        val url: String?,
        val updatedAt: String?,
        val entryIds: List<String>?,
    )

    /**
     * entryIds and citedEntryIds are separate lists, so a cited id has to be looked up in the
     * second list. encryptedPastQueries travels together with pastQueriesHash.
     */
    data class OdysseyAskGPTDataResponseGson(
        val answer: String?,
        val entryIds: List<String>?,
        val citedEntryIds: List<String>?,
        val encryptedPastQueries: String?,
        val pastQueriesHash: String?,
    )

    data class OdysseyAskGPTResponseGson(
        val status: String?,
        val data: OdysseyAskGPTDataResponseGson?,
    )

    /**
     * expiry stays a raw string, as do all dates in these types.
     */
    data class ShareInviteResponseGson(
        val status: String?,
        val inviteCode: String?,
        val expiry: String?,
    )

    data class ShareAcceptResponseGson(
        val status: String?,
        val syncDriveId: String?,
    )

    /**
     * Unlike every other type here, all three fields are non-null String, so Kotlin code that
     * constructs it must supply each key.
     */
    data class EncryptionObject(
        val publicKey: String,
        val privateKey: String,
        val encryptedPrivateKey: String,
    )
}
