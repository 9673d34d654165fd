/*
 * Builds one Retrofit client for the sync backend and exposes suspend functions that run each call
 * on Dispatchers.IO. Most functions pass their arguments on to a matching request function. Some
 * also pass the service itself, and `syncService` is internal, so code elsewhere in the module can
 * reach the Retrofit proxy and helpers such as `convertEntryToHashMap` and `formatAuthToken`. The
 * properties depend on each other in declaration order: interceptor, then client, then retrofit,
 * then syncService. `convertEntryToHashMap` and `encryptString` build upload bodies and wrap
 * sensitive fields in encrypted maps when a public key is given.
 */
package com.bridaren.app.mvvm.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.google.gson.GsonBuilder
import java.math.BigInteger
import java.security.MessageDigest
import java.security.PublicKey
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ContextInterceptor
import unnamed.DecodedJournalEntry
import unnamed.EntryDecryptor
import unnamed.TextTruncator

/**
 * Sync API service
 */
class SyncApiService(context: Context) {
    companion object {
        /**
         * Log tag used by the two theme-listing functions, which log their responses and failures.
         */
        private const val TAG = "SyncApiService"
    }

    /**
     * `and` binds tighter than `!=`, so this tests the debuggable bit. Debuggable builds log full
     * request and response bodies, and all other builds log nothing.
     */
    private val interceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(
            if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        )

    /**
     * Application interceptors run in the order added, so the logger sits outside
     * ContextInterceptor and sees each request before ContextInterceptor does. Connecting may take
     * up to 60 seconds, and reads and writes up to 120 seconds each.
     */
    private val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(interceptor)
        .addInterceptor(ContextInterceptor(context))
        .connectTimeout(60, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS).build()

    /**
     * serializeNulls keeps null map values, such as absent location, music or weather, in the JSON
     * body as explicit nulls instead of dropping the keys.
     */
    private val retrofit: Retrofit = Retrofit.Builder().baseUrl(backendUrl("https://sync.diary-sync.example/v1/"))
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().serializeNulls().create()
            )
        ).client(client).build()

    /**
     * Retrofit proxy for the SyncService interface, built once per SyncApiService instance and
     * internal so module code can issue calls through it.
     */
    internal val syncService = retrofit.create(SyncService::class.java)

    // Converts an entry to the map sent to the sync API, encrypting fields when a key is given
    internal fun convertEntryToHashMap(
        entry: DecodedJournalEntry, key: PublicKey?
    ): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap["activity"] = entry.activity
        // A null address becomes "". With a key, a blank address stays "" because encryptString
        // skips blank values, and a non-blank one becomes an encrypted map.
        hashMap["address"] =
            if (key != null) encryptString(key, entry.address ?: "") else (entry.address ?: "")
        // The entry's date is converted to an instant and formatted in UTC, so the string always
        // ends in "Z". The entry's own zone is sent separately under "timezone".
        hashMap["dateOfJournal"] = ZonedDateTime.ofInstant(
            entry.date.toInstant(), ZoneOffset.UTC
        ).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
        hashMap["favourite"] = entry.favourite
        // When hasLocation is true, latitude and longitude must both be non-null, or the !! throws
        // a NullPointerException and the whole conversion fails.
        hashMap["location"] = if (entry.hasLocation) {
            hashMapOf(
                "lat" to entry.latitude!!, "lng" to entry.longitude!!
            )
        } else {
            null
        }
        // The same rule applies to music: hasMusic requires a non-null artist and title.
        hashMap["music"] = if (entry.hasMusic) {
            hashMapOf(
                "artist" to entry.artist!!, "title" to entry.title!!
            )
        } else {
            null
        }
        hashMap["sentiment"] = entry.sentiment
        val tags = entry.tags
        // A null tag list is sent as an empty list, and tags whose name is null are dropped. For
        // example, names [a, null, b] are sent as [a, b].
        hashMap["tags"] = tags?.mapNotNull { it.name } ?: emptyList<String>()
        val text = entry.text ?: ""
        // With a key, the text is encrypted together with a preview of at most 256 characters, and
        // an MD5 of the ciphertext is added. HTML text gets its preview from TextTruncator. Other
        // text takes its first 256 characters: a 1000-character text gives its first 256, and a
        // 40-character text gives all 40. Without a key, the plain text is sent.
        hashMap["text"] = if (key != null) encryptString(
            key = key,
            value = text,
            preview = if (entry.type == "html") {
                TextTruncator.truncate(256, text)
            } else {
                text.substring(0, 256.coerceAtMost(text.length))
            },
            genMd5 = true
        )
        else text
        hashMap["timezone"] = entry.timezone ?: ""
        // A null type is sent as "html".
        hashMap["type"] = entry.type ?: "html"
        // hasWeather requires a non-null temperature because of the !!. Description, icon and id
        // may be null and are kept as nulls. Only the place is encrypted, and a null place stays
        // null.
        hashMap["weather"] = if (entry.hasWeather) {
            hashMapOf(
                "degreeC" to entry.temperature!!,
                "description" to entry.weatherDescription,
                "icon" to entry.weatherIcon,
                "id" to entry.weatherId,
                "place" to if (key != null) encryptString(key, entry.weatherPlace)
                else entry.weatherPlace
            )
        } else {
            null
        }
        // Every key is always present in the map, even when its value is null, so the server
        // receives a fixed set of fields.
        return hashMap
    }

    /**
     * Returns null for a null value and "" for a blank one, and neither is encrypted. Otherwise it
     * returns a map with encrypted=true and the ciphertext under "value". "secondaryValue" holds
     * the encrypted preview, or "" when there is no preview. When genMd5 is set, "md5" holds the
     * MD5 of the ciphertext rather than the plaintext. The return type is Any? because callers
     * receive a String, a map or null.
     */
    private fun encryptString(
        key: PublicKey, value: String?, preview: String? = null, genMd5: Boolean = false
    ): Any? {
        value ?: return null
        return if (value.isBlank()) "" else {
            val encryptedValue = EntryDecryptor.encryptString(key, value)
            val fMap = HashMap<String, Any?>()
            fMap["encrypted"] = true
            fMap["value"] = encryptedValue
            fMap["secondaryValue"] = preview?.let { v ->
                EntryDecryptor.encryptString(key, v)
            } ?: ""
            if (genMd5) fMap["md5"] = md5(encryptedValue)
            fMap
        }
    }


    /**
     * Prefixes the token with the Bearer scheme. For example, "abc" becomes "Bearer abc".
     */
    @Suppress("SameParameterValue")
    internal fun formatAuthToken(token: String): String = "Bearer $token"

    /**
     * The string is hashed as UTF-8 bytes, and BigInteger(1, …) reads the digest as non-negative.
     * %032x left-pads with zeros, so a digest whose first byte is 0x00 still yields exactly 32 hex
     * characters instead of 30.
     */
    @SuppressLint("DefaultLocale")
    internal fun md5(str: String): String = String.format(
        "%032x",
        BigInteger(1, MessageDigest.getInstance("MD5").digest(str.toByteArray())),
    )

    /***
     * Upload new entry/journal to the server
     */
    suspend fun uploadNewEntry(
        token: String,
        accountId: String,
        entry: DecodedJournalEntry,
        key: PublicKey?,
        deviceId: String?,
        overwrite: Boolean = false,
        tags: List<String>
    ) = withContext(Dispatchers.IO) {
        // The arguments follow the request function's parameter order, not this signature:
        // overwrite comes before entry, and deviceId comes last. Keep the positions aligned when
        // editing either side.
        uploadNewEntryRequest(token, accountId, overwrite, entry, key, tags, deviceId)
    }

    /***
     * Upload updated entry/journal to the server
     */
    suspend fun uploadUpdatedEntry(
        token: String,
        accountId: String,
        entryId: String,
        entry: DecodedJournalEntry,
        key: PublicKey?,
        deviceId: String?,
        tags: List<String>,
        fileIds: List<String>
    ) = withContext(Dispatchers.IO) {
        // deviceId moves to the end here, after tags and fileIds.
        uploadUpdatedEntryRequest(
            token, accountId, entryId, entry, key, tags, fileIds, deviceId
        )
    }

    /***
     * Upload trashes (deleted entries) to the server
     */
    suspend fun uploadTrashes(
        token: String, accountId: String, trashIds: List<String>
    ) = withContext(Dispatchers.IO) {
        uploadTrashesRequest(token, accountId, trashIds)
    }

    /***
     * Create web link
     */
    suspend fun createWebLink(
        token: String, accountId: String, entryId: String, url: String, title: String?,
        tags: List<String>?
    ) = withContext(Dispatchers.IO) {
        // Null tags become an empty list, and title is passed after tags, reversing this
        // signature's order.
        createWebLinkRequest(token, accountId, entryId, url, tags ?: emptyList(), title)
    }

    /***
     * Update web link
     */
    suspend fun updateWebLink(
        token: String, accountId: String, linkId: String, tags: List<String>?
    ) = withContext(Dispatchers.IO) {
        // Null tags are sent as an empty list, not omitted.
        updateWebLinkRequest(token, accountId, linkId, tags ?: emptyList())
    }

    /***
     * Delete web link
     */
    suspend fun deleteWebLink(
        token: String, accountId: String, linkId: String
    ) = withContext(Dispatchers.IO) {
        deleteWebLinkRequest(token, accountId, linkId)
    }

    /***
     * List web links on an entry
     */
    suspend fun listWebLinks(
        token: String, accountId: String, entryId: String?
    ) = withContext(Dispatchers.IO) {
        listWebLinksRequest(token, accountId, entryId)
    }

    /***
     * Fetch updates/creation of entry/journal from the server
     */
    suspend fun fetchUpdates(
        token: String, accountId: String, deviceId: String?, since: Long?, includeDeleted: Boolean
    ) = withContext(Dispatchers.IO) {
        // Inside withContext, `this` is the CoroutineScope, so the labeled this@SyncApiService is
        // needed to pass the service instance.
        fetchUpdatesRequest(token, accountId, this@SyncApiService, includeDeleted, deviceId, since)
    }

    /***
     * Search by text and attributes
     */
    suspend fun searchByTextAndAttrs(
        token: String,
        accountId: String,
        text: String,
        tags: List<String>? = null,
        fileTypes: List<String>? = null,
        categories: List<String>? = null,
        favourite: Boolean? = null,
        fields: List<String>? = emptyList(),
        query: String?
    ) = withContext(Dispatchers.IO) {
        // query moves ahead of fields. A null fields value passes through unchanged, while the
        // default is an empty list.
        searchByTextAndAttrsRequest(
            token, accountId,
            text, tags, fileTypes, categories, favourite, query, fields
        )
    }

    /***
     * Search by attributes except text
     */
    suspend fun searchByAttrs(
        token: String,
        accountId: String,
        tags: List<String>? = null,
        fileTypes: List<String>? = null,
        categories: List<String>? = null,
        favourite: Boolean? = null,
        fields: List<String> = emptyList(),
        query: String
    ) = withContext(Dispatchers.IO) {
        // Unlike searchByTextAndAttrs, fields and query are non-null here and are passed as query
        // then fields.
        searchByAttrsRequest(
            token, accountId,
            tags, fileTypes, categories, favourite, query, fields
        )
    }

    /***
     * Search by file types
     */
    suspend fun searchByFileTypes(
        token: String, accountId: String, fileTypes: List<String>, query: String
    ) = withContext(Dispatchers.IO) {
        searchByFileTypesRequest(token, accountId, fileTypes, query)
    }

    /***
     * Search by file categories
     */
    suspend fun searchByFileCategories(
        token: String, accountId: String, categories: List<String>, query: String
    ) = withContext(Dispatchers.IO) {
        searchByFileCategoriesRequest(token, accountId, categories, query)
    }

    /***
     * Search files
     */
    suspend fun searchFiles(
        token: String, accountId: String, category: String, query: String?
    ) = withContext(Dispatchers.IO) {
        searchFilesRequest(token, accountId, category, query)
    }

    /***
     * Share invite
     */
    suspend fun shareInvite(
        token: String, accountId: String
    ): String? = withContext(Dispatchers.IO) {
        // This is the only wrapper with a declared return type, String?, so the request function's
        // result must fit it.
        shareInviteRequest(token, accountId)
    }

    /***
     * Share accept
     */
    suspend fun acceptShare(
        token: String, shareId: String
    ) = withContext(Dispatchers.IO) {
        acceptShareRequest(token, shareId)
    }

    /***
     * Share remove
     */
    suspend fun shareRemove(
        token: String, accountId: String, shareId: String
    ) = withContext(Dispatchers.IO) {
        shareRemoveRequest(token, accountId, shareId)
    }

    /***
     * Create new account
     */
    suspend fun createAccount(
        keyPair: String, accountName: String, currencySymbol: String?, currencyCode: String?
    ) = withContext(Dispatchers.IO) {
        createAccountRequest(keyPair, accountName, currencySymbol, currencyCode)
    }

    /***
     * Fetch an account
     */
    suspend fun fetchAccount(
        token: String, accountId: String, extraFields: List<String>?
    ) = withContext(Dispatchers.IO) {
        // Null extraFields are passed as an empty list.
        fetchAccountRequest(token, accountId, extraFields ?: emptyList())
    }

    /***
     * Rename an account
     */
    suspend fun renameAccount(
        token: String, accountId: String, newAccountName: String
    ) = withContext(Dispatchers.IO) {
        // newAccountName is passed before accountId, swapping this signature's order.
        renameAccountRequest(token, newAccountName, accountId)
    }

    /***
     * Validate account keys
     */
    suspend fun validateAccountKeys(
        token: String, accountId: String, fingerprint: String
    ) = withContext(Dispatchers.IO) {
        validateAccountKeysRequest(token, accountId, fingerprint)
    }

    /***
     * Invalidate an account
     */
    suspend fun invalidateAccount(
        token: String, accountId: String
    ) = withContext(Dispatchers.IO) {
        invalidateAccountRequest(token, accountId)
    }

    /***
     * Fetch file
     */
    suspend fun fetchFile(
        token: String,
        accountId: String,
        entryId: String,
        ids: List<String>,
        options: List<String> = emptyList()
    ) = withContext(Dispatchers.IO) {
        // This overload fetches several files by ids with optional options, while the one below
        // fetches a single file by fileId.
        fetchFileRequest(token, accountId, entryId, ids, options)
    }

    /***
     * Fetch file
     */
    suspend fun fetchFile(
        token: String, accountId: String, entryId: String, fileId: String
    ) = withContext(Dispatchers.IO) {
        fetchFileByIdRequest(token, accountId, entryId, fileId)
    }

    /***
     * Fetch file updates from the server
     */
    suspend fun fetchFilesUpdates(
        token: String, accountId: String, deviceId: String?, since: Long?
    ) = withContext(Dispatchers.IO) {
        // Passes the service instance, as fetchUpdates does, together with deviceId and the
        // optional since value.
        fetchFilesUpdatesRequest(token, accountId, this@SyncApiService, deviceId, since)
    }

    /***
     * Fetch trashes from the server
     */
    suspend fun fetchTrashes(
        token: String, accountId: String, deviceId: String?, since: Long?
    ) = withContext(Dispatchers.IO) {
        fetchTrashesRequest(token, accountId, this@SyncApiService, deviceId, since)
    }

    /***
     * Fetch entry from the server
     */
    suspend fun fetchEntry(
        token: String, accountId: String, entryId: String
    ) = withContext(Dispatchers.IO) {
        fetchEntryRequest(token, accountId, entryId)
    }

    /***
     * Fetch file types
     */
    suspend fun fetchFileTypes(token: String, accountId: String) = withContext(Dispatchers.IO) {
        fetchFileTypesRequest(token, accountId)
    }

    /***
     * Fetch top file categories
     */
    suspend fun fetchTopFileCategories(
        token: String, accountId: String, limit: Int
    ) = withContext(Dispatchers.IO) {
        // Of the two category fetches, only this one passes the service instance along with the
        // limit.
        fetchTopFileCategoriesRequest(token, accountId, this@SyncApiService, limit)
    }

    /***
     * Fetch featured file categories
     */
    suspend fun fetchFeaturedFileCategories(
        token: String, accountId: String, limit: Int
    ) = withContext(Dispatchers.IO) {
        fetchFeaturedFileCategoriesRequest(token, accountId, limit)
    }

    /***
     * Fetch tags updates from the server
     */
    suspend fun fetchTagsUpdates(
        token: String,
        accountId: String,
        deviceId: String?,
        since: Long?
    ) = withContext(Dispatchers.IO) {
        fetchTagsUpdatesRequest(token, accountId, this@SyncApiService, deviceId, since)
    }

    /***
     * Initiate a doc export job
     */
    suspend fun initiateDocExportJob(
        token: String, accountId: String, entryId: String, format: String,
        theme: String, paperSize: String?, pageRange: String, fileName: String?,
        dateFormat: String, language: String, entryIds: List<String>?,
        orientation: String?
    ) = withContext(Dispatchers.IO) {
        // The request function takes pageRange and fileName before paperSize, and orientation
        // before entryIds, so keep the positions aligned when editing.
        initiateDocExportJobRequest(
            token, accountId, entryId, format,
            theme, pageRange, fileName, paperSize,
            dateFormat, language, orientation, entryIds
        )
    }

    /***
     * Delete a doc export job
     */
    suspend fun deleteDocExportJob(
        token: String, accountId: String, jobId: String
    ) = withContext(Dispatchers.IO) {
        deleteDocExportJobRequest(token, accountId, jobId)
    }

    /***
     * List epub themes
     */
    suspend fun listEPubThemes() = withContext(Dispatchers.IO) {
        try {
            // execute() is a blocking call, which is why this runs on Dispatchers.IO. The result
            // is the body on success, or null for a non-2xx response, an empty body or any thrown
            // exception.
            val response = syncService.listEPubThemes().execute()
            // Logs the response status line at debug level on every call.
            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                response.body()!!
            } else {
                Log.d(TAG, "Unsuccessful in sync listEPubThemes")
                null
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync listEPubThemes", e)
            null
        }
    }

    /***
     * List print themes
     */
    suspend fun listPrintThemes() = withContext(Dispatchers.IO) {
        try {
            // Same flow as listEPubThemes, but for print themes: the body on success, otherwise
            // null, with the failure logged.
            val response = syncService.listPrintThemes().execute()
            Log.d(TAG, response.toString())
            if (response.isSuccessful && response.body() != null) {
                response.body()!!
            } else {
                Log.d(TAG, "Unsuccessful in sync listPrintThemes")
                null
            }
        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync listPrintThemes", e)
            null
        }
    }

    /***
     * List doc export jobs
     */
    suspend fun listDocExportJobs(from: String, limit: String) = withContext(Dispatchers.IO) {
        // Unlike most calls, this passes no token or account id, only the paging values from and
        // limit as strings.
        listDocExportJobsRequest(from, limit)
    }

    /***
     * Initiate a print job
     */
    suspend fun initiatePrintJob(
        token: String, accountId: String, entryId: String, format: String, theme: String,
        paperSize: String?, fileName: String, pageRange: String,
        scale: Float, margin: Float, dateFormat: String, entryIds: List<String>?, language: String?
    ) = withContext(Dispatchers.IO) {
        // Theme and paperSize come before format, and scale and margin come after dateFormat, so
        // keep the positions aligned when editing.
        initiatePrintJobRequest(
            token, accountId, entryId, theme, paperSize, format, fileName,
            pageRange, dateFormat, scale, margin, language, entryIds
        )
    }

    /***
     * Delete a print job
     */
    suspend fun deletePrintJob(
        token: String, accountId: String, jobId: String
    ) = withContext(Dispatchers.IO) {
        deletePrintJobRequest(token, accountId, jobId)
    }

    /***
     * List print jobs
     */
    suspend fun listPrintJobs(from: String, limit: String) = withContext(Dispatchers.IO) {
        // Paged like listDocExportJobs, with no token or account id.
        listPrintJobsRequest(from, limit)
    }

    /***
     * List available backups
     */
    suspend fun listBackups(from: String, limit: String) = withContext(Dispatchers.IO) {
        // Paged the same way, with no token or account id.
        listBackupsRequest(from, limit)
    }

    /***
     * Start a new backup
     */
    suspend fun initiateBackup(token: String, accountId: String) =
        withContext(Dispatchers.IO) {
            initiateBackupRequest(token, accountId)
        }

    /***
     * Delete a backup
     */
    suspend fun deleteBackup(
        token: String, accountId: String, backupId: String
    ) = withContext(Dispatchers.IO) {
        deleteBackupRequest(token, accountId, backupId)
    }
}
