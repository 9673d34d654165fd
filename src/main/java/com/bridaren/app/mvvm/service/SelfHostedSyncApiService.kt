/*
 * Wraps a self-hosted journal sync server's HTTP API for the app. Each public suspend method runs
 * one synchronous Retrofit call on Dispatchers.IO, authenticated with a Basic token from
 * formatAuthToken. It returns the parsed body, or null after logging when the call fails. Most
 * methods build a HashMap payload. Entry uploads pass through convertEntryToHashMap, which
 * replaces address, text and weather place with wrapper maps from encryptString when a PublicKey
 * is given. The paged fetches send their lastId and timestamp cursors only when they are non-null.
 * One OkHttp client and one Retrofit service are built per instance and shared by all calls.
 */
package com.bridaren.app.mvvm.service

import android.content.Context
import android.util.Log
import com.google.gson.GsonBuilder
import java.io.File
import java.security.PublicKey
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ContextInterceptor
import unnamed.DecodedJournalEntry
import unnamed.EntryDecryptor
import unnamed.TextTruncator

/**
 * This class contains entry points to sync api calls and other tools needed for handling encoding/decoding parts of the payload.
 */
class SelfHostedSyncApiService(context: Context, baseUrl: String) {

    /**
     * BASIC level logs the request line and the response status, size and timing. redactHeader
     * keeps the Authorization value out of the log at any level that prints headers.
     */
    private val interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
        .apply { redactHeader("Authorization") }

    /**
     * The logging interceptor is added first, so it sees each request before ContextInterceptor
     * runs. Connecting may take up to 60 seconds, and reads and writes up to 120 seconds each. A
     * slow multipart upload or large page therefore times out only after that long, and the
     * calling method catches the timeout as an exception.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(ContextInterceptor(context))
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .build()

    /**
     * Every endpoint path is resolved against baseUrl plus /api/v1/, whose trailing slash Retrofit
     * requires of a base URL. The Gson converter is built with serializeNulls, so null values in
     * payload maps, such as location or music when an entry lacks them, are written as JSON null
     * instead of being omitted.
     */
    private val syncService: SelfHostedSyncService = Retrofit.Builder()
        .baseUrl(baseUrl + "/api/v1/")
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
        .client(client)
        .build()
        .create(SelfHostedSyncService::class.java)

    /**
     * Builds the entry payload. When a public key is given, the address, text and weather place are encrypted.
     */
    private fun convertEntryToHashMap(entry: DecodedJournalEntry, key: PublicKey?): HashMap<String, Any?> {

        // Keys are sent to the server as they stand, so renaming one changes the wire format.
        // Address, text and timezone fall back to empty strings, type to html and tags to an empty
        // list. Location, music and weather are null unless their has-flag is set.
        val map = HashMap<String, Any?>()

        map["activity"] = entry.activity
        // With a key, a non-blank address becomes the encrypted wrapper map and a blank one
        // becomes "". The elvis chain after the let is only reached when key is null, because
        // encryptString never returns null for non-null text. Example: an address of two spaces is
        // sent as "" with a key, and as the two spaces unchanged without one.
        map["address"] = key?.let { encryptString(key, entry.address ?: "") } ?: entry.address ?: ""
        // The journal date is shifted to UTC before formatting, so a time of 12:30 at offset
        // +02:00 is sent as 10:30 followed by Z. The entry's own zone travels separately in
        // timezone.
        map["dateOfJournal"] =
            ZonedDateTime.ofInstant(entry.date.toInstant(), ZoneOffset.UTC)
                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
        map["favourite"] = entry.favourite
        // hasLocation must only be true when latitude and longitude are set; otherwise the !!
        // throws a NullPointerException. That exception escapes uploadNewEntry or
        // uploadUpdatedEntry, because the conversion runs before their try block. The same holds
        // for artist and title under hasMusic, and temperature under hasWeather.
        map["location"] = if (entry.hasLocation) hashMapOf("lat" to entry.latitude!!, "lng" to entry.longitude!!) else null
        map["music"] = if (entry.hasMusic) hashMapOf("artist" to entry.artist!!, "title" to entry.title!!) else null
        map["sentiment"] = entry.sentiment
        // Tags without a name are dropped, and a null tag list is sent as an empty list rather
        // than null.
        map["tags"] = entry.tags?.mapNotNull { it.name } ?: emptyList<String>()
        // The text wrapper also carries a preview, encrypted as secondaryValue:
        // TextTruncator.truncate(256, text) for html, the first 256 characters otherwise. It also
        // carries an md5 of the full ciphertext. A 1000-character plain text gives a 256-character
        // preview; blank text yields "" with no wrapper at all.
        map["text"] = key?.let {
            val text = entry.text ?: ""
            val short = if (entry.type == "html") TextTruncator.truncate(256, text) else text.take(256)
            encryptString(key, text, short, true)
        } ?: entry.text ?: ""
        map["timezone"] = entry.timezone ?: ""
        map["type"] = entry.type ?: "html"
        // Only place is encrypted; degreeC, description, icon and id stay readable. A null
        // weatherPlace stays null even with a key, because encryptString returns null for null
        // text.
        map["weather"] = if (entry.hasWeather) hashMapOf(
            "degreeC" to entry.temperature!!, "description" to entry.weatherDescription, "icon" to entry.weatherIcon,
            "id" to entry.weatherId, "place" to if (key != null) encryptString(key, entry.weatherPlace) else entry.weatherPlace
        ) else null
        return map
    }


    /**
     * Returns null for null text and "" for blank text. Otherwise it returns a map with encrypted
     * set to true and value holding the ciphertext of text. secondaryValue holds the ciphertext of
     * md5String, or "" when that is null. With generateMd5Hash, md5 is the hash of the ciphertext
     * string, not of the plain text.
     */
    private fun encryptString(key: PublicKey, text: String?, md5String: String? = null, generateMd5Hash: Boolean = false): Any? {

        if (text == null) return null

        if (text.isBlank()) return ""

        val encryptedText = EntryDecryptor.encryptString(key, text)
        val hashMap = HashMap<String, Any?>()

        hashMap["encrypted"] = true
        hashMap["value"] = encryptedText

        val md5Encrypted = md5String?.let { EntryDecryptor.encryptString(key, it) }

        hashMap["secondaryValue"] = md5Encrypted ?: ""

        if (generateMd5Hash) {
            hashMap["md5"] = md5((encryptedText))
        }

        return hashMap
    }

    /**
     * Builds an HTTP Basic credential, the word Basic followed by the Base64 of
     * syncDriveId:apiToken, which is passed to every service call.
     */
    private fun formatAuthToken(auth: SelfHostedSyncApiGson.Auth): String {
        return Credentials.basic(auth.syncDriveId, auth.apiToken)
    }

    /**
     * Hex-encodes the MD5 digest of the UTF-8 bytes of content. BigInteger(1, ...) reads the 16
     * bytes as a positive number and %032x left-pads with zeros. So a digest starting with byte
     * 0x0a still yields 32 characters beginning with 0a.
     */
    private fun md5(content: String): String {
        return java.security.MessageDigest
            .getInstance("MD5")
            .digest(content.toByteArray())
            .let {
                String.format("%032x", java.math.BigInteger(1, it))
            }
    }

    /**
     * Looks up one entry by its server id, asking for all fields through the * wildcard. execute()
     * blocks, which is why the call runs on Dispatchers.IO. A non-2xx status, an empty body or any
     * exception is logged and returns null, so callers cannot tell these cases apart.
     */
    suspend fun fetchEntry(auth: SelfHostedSyncApiGson.Auth, externalId: String): SelfHostedSyncApiGson.FetchEntryGetResponseGson? =  withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        val payload = HashMap<String, Any?>()

        payload["entryId"] = externalId
        payload["fields"] = listOf("*")

        try {

            val response = syncService.fetchEntry(token, payload).execute()
            Log.d(TAG, response.toString())

            if (!response.isSuccessful || response.body() == null)
                Log.d(TAG, "Unsuccessful in sync fetchEntry")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync fetchEntry", e)
            return@withContext null
        }

        return@withContext null
    }


    /**
     * Fetches one file's record. With sizes, only the listed variants are requested: ["small",
     * "large"] asks for variants.small and variants.large. With null sizes it asks for id, alias,
     * extension, MIME type and metadata date. An empty sizes list sends an empty fields list
     * rather than the defaults.
     */
    suspend fun fetchFile(
        auth: SelfHostedSyncApiGson.Auth,
        externalEntryId: String,
        externalFileId: String,
        sizes: List<String>? = null
    ): SelfHostedSyncApiGson.FetchFileResponseGson? =  withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        val payload = HashMap<String, Any?>()

        payload["entryId"] = externalEntryId
        payload["fileId"] = externalFileId

        val fields = sizes?.map { "variants.$it" } ?: listOf("_id", "alias", "ext", "mimeType", "fileMetadataDate")
        payload["fields"] = fields

        try {

            val response = syncService.fetchFile(token, payload).execute()
            Log.d(TAG, response.toString())

            if (!response.isSuccessful || response.body() == null)
                Log.d(TAG, "Unsuccessful in sync fetchFile")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync fetchFile", e)
            return@withContext null
        }

        return@withContext null
    }

    /**
     * Pages through file changes, 50 per request, returning metadata fields and the owning
     * entryRef but no variants. lastId and timestamp are added only when non-null, so a first call
     * with both null omits them from the payload entirely.
     */
    suspend fun fetchFilesUpdates(
        auth: SelfHostedSyncApiGson.Auth,
        lastId: String?,
        timestamp: Long?
    ): SelfHostedSyncApiGson.FetchFilesUpdateResponseGson? =  withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        val payload = HashMap<String, Any?>()

        payload["pageSize"] = 50
        payload["fields"] = listOf("_id", "alias", "entryRef", "mimeType", "createdAt", "fileMetadataDate", "ext")
        if(lastId != null) payload["lastId"] = lastId
        if(timestamp != null) payload["timestamp"] = timestamp

        try {

            val response = syncService.fetchFilesUpdates(token, payload).execute()
            Log.d(TAG, response.toString())

            if (!response.isSuccessful || response.body() == null)
                Log.d(TAG, "Unsuccessful in sync fetchFilesUpdates")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync fetchFilesUpdates", e)
            return@withContext null
        }

        return@withContext null
    }


    /**
     * Requests the sync drive with the field names the caller passes, sent unchanged even when the
     * list is empty.
     */
    suspend fun fetchSyncDrive(
        auth: SelfHostedSyncApiGson.Auth,
        fields: List<String>
    ): SelfHostedSyncApiGson.GetSyncDriveResponseGson? =  withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        val payload = HashMap<String, Any?>()

        payload["fields"] = fields

        try {

            val response = syncService.fetchSyncDrive(token, payload).execute()
            Log.d(TAG, response.toString())

            if (!response.isSuccessful || response.body() == null)
                Log.d(TAG, "Unsuccessful in sync fetchSyncDrive")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync fetchSyncDrive", e)
            return@withContext null
        }

        return@withContext null
    }

    /**
     * Same paging as fetchFilesUpdates, 50 per page, but asking for every tag field.
     */
    suspend fun fetchTagsUpdates(
        auth: SelfHostedSyncApiGson.Auth,
        lastId: String?,
        timestamp: Long?
    ): SelfHostedSyncApiGson.FetchTagsUpdateResponseGson? =  withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        val payload = HashMap<String, Any?>()

        payload["pageSize"] = 50
        payload["fields"] = listOf("*")
        if(lastId != null) payload["lastId"] = lastId
        if(timestamp != null) payload["timestamp"] = timestamp

        try {

            val response = syncService.fetchTagsUpdates(token, payload).execute()
            Log.d(TAG, response.toString())

            if (!response.isSuccessful || response.body() == null)
                Log.d(TAG, "Unsuccessful in sync fetchTagsUpdates")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync fetchTagsUpdates", e)
            return@withContext null
        }

        return@withContext null
    }


    /**
     * Pages through trashed records 50 at a time with every field. As in the other update fetches,
     * cursors are sent only when non-null.
     */
    suspend fun fetchTrashes(
        auth: SelfHostedSyncApiGson.Auth,
        lastId: String?,
        timestamp: Long?
    ): SelfHostedSyncApiGson.FetchTrashesResponseGson? =  withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        val payload = HashMap<String, Any?>()

        payload["pageSize"] = 50
        payload["fields"] = listOf("*")
        if(lastId != null) payload["lastId"] = lastId
        if(timestamp != null) payload["timestamp"] = timestamp

        try {

            val response = syncService.fetchTrashes(token, payload).execute()
            Log.d(TAG, response.toString())

            if (!response.isSuccessful || response.body() == null)
                Log.d(TAG, "Unsuccessful in sync fetchTrashes")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync fetchTrashes", e)
            return@withContext null
        }

        return@withContext null
    }


    /**
     * The 20 base fields cover entry metadata and file attributes. requiresText adds text as a
     * 21st field and halves the page from 30 to 15 entries.
     */
    suspend fun fetchUpdates(
        auth: SelfHostedSyncApiGson.Auth,
        lastId: String?,
        timestamp: Long?,
        requiresText: Boolean
    ): SelfHostedSyncApiGson.FetchEntriesUpdateResponseGson? =  withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        val payload = HashMap<String, Any?>()

        val fields = arrayListOf(
            "address", "activity", "createdAt", "dateOfJournal",
            "encrypted", "favourite", "location", "music", "previewText", "sentiment", "tags",
            "timezone", "type", "updatedAt", "version", "weather", "files.createdAt",
            "files.fileMetadataDate", "files.ext", "files.mimeType")

        // Adding text mutates fields in place, which is why fields is an ArrayList; the if
        // expression both adds it and yields the page size.
        val pageSize = if(requiresText) {
            fields.add("text")
            15
        } else 30

        payload["pageSize"] = pageSize
        payload["fields"] = fields
        if(lastId != null) payload["lastId"] = lastId
        if(timestamp != null) payload["timestamp"] = timestamp

        try {

            val response = syncService.fetchUpdates(token, payload).execute()
            Log.d(TAG, response.toString())

            // A failed status or empty body waits two seconds and falls through to the single
            // retry below. An exception instead returns null at once, with no retry. Cancellation
            // during the delay throws CancellationException, which this catch also turns into
            // null.
            if (!response.isSuccessful || response.body() == null) {
                Log.d(TAG, "Unsuccessful in sync fetchUpdates")
                delay(2000)
            } else {
                return@withContext response.body()
            }

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync fetchUpdates", e)
            return@withContext null
        }

        // Retry once after two seconds
        try {

            // The retry reuses the same token and payload map, so it asks for the identical page.
            // A second failed response returns null without a log line.
            val response = syncService.fetchUpdates(token, payload).execute()
            Log.d(TAG, response.toString())

            if (!response.isSuccessful || response.body() == null) {
                return@withContext null
            } else {
                return@withContext response.body()
            }

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync fetchUpdates", e)
            return@withContext null
        }
    }


    /**
     * Filters entries by attributes, adding each filter only when it is non-null. Activity strings
     * are parsed as Int and sentiment strings as Float, dropping any that do not parse. For
     * example, ["1", "x", "3"] becomes [1, 3], and a list with no valid values is still sent as an
     * empty list.
     */
    suspend fun searchByAttrs(
        auth: SelfHostedSyncApiGson.Auth,
        activity: List<String>? = null,
        sentiment: List<String>? = null,
        tags: List<String>? = null,
        favourite: Boolean? = null,
        fields: List<String> = emptyList(),
        lastId: String?
    ): SelfHostedSyncApiGson.SearchResponseGson? = withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)
        val payload = HashMap<String, Any?>()

        activity?.let { payload["activity"] = it.mapNotNull { act -> act.toIntOrNull() } }
        sentiment?.let { payload["sentiment"] = it.mapNotNull { s -> s.toFloatOrNull() } }
        tags?.let { payload["tags"] = it }
        favourite?.let { payload["favourite"] = it }
        lastId?.let { payload["lastId"] = it }
        payload["fields"] = fields

        try {
            val response = syncService.searchByAttrs(token, payload).execute()
            Log.d(TAG, response.toString())
            if (!response.isSuccessful || response.body() == null)
                Log.d(TAG, "Unsuccessful in sync searchByAttrs")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync searchByAttrs", e)
            return@withContext null
        }

        return@withContext null
    }

    /**
     * Adds a text query to the same filters as searchByAttrs. Here fields is nullable; a null list
     * is stored in the payload and written as JSON null because of serializeNulls.
     */
    suspend fun searchByTextAndAttrs(
        auth: SelfHostedSyncApiGson.Auth,
        query: String,
        activity: List<String>? = null,
        sentiment: List<String>? = null,
        tags: List<String>? = null,
        favourite: Boolean? = null,
        fields: List<String>? = emptyList(),
        lastId: String?
    ): SelfHostedSyncApiGson.SearchResponseGson? = withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        val payload = HashMap<String, Any?>()
        payload["query"] = query

        activity?.let { payload["activity"] = it.mapNotNull { act -> act.toIntOrNull() } }
        sentiment?.let { payload["sentiment"] = it.mapNotNull { s -> s.toFloatOrNull() } }
        tags?.let { payload["tags"] = it }
        favourite?.let { payload["favourite"] = it }
        lastId?.let { payload["lastId"] = it }
        payload["fields"] = fields

        try {
            val response = syncService.searchByTextAndAttrs(token, payload).execute()
            Log.d(TAG, response.toString())
            if (!response.isSuccessful || response.body() == null)
                Log.d(TAG, "Unsuccessful in sync searchByTextAndAttrs")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync searchByTextAndAttrs", e)
            return@withContext null
        }

        return@withContext null
    }



    /**
     * Uploads a file to an entry as a multipart part named file. A null mimeType leaves the part
     * without a content type, and a null fileName leaves it without a filename. A malformed
     * mimeType makes toMediaType throw, which the catch turns into null. Success is judged by a
     * non-null body; Retrofit leaves body null on non-2xx responses, so error statuses also return
     * null.
     */
    suspend fun uploadFile(
        auth: SelfHostedSyncApiGson.Auth,
        entryExternalId: String,
        file: File,
        fileName: String?,
        mimeType: String?
    ): SelfHostedSyncApiGson.UploadFileResponseGson? = withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        try {
            val requestFile = file.asRequestBody(mimeType?.toMediaType())
            val multipartBody = MultipartBody.Part.createFormData("file", fileName, requestFile)

            val response = syncService.createFile(token, entryExternalId, multipartBody).execute()
            Log.d(TAG, response.toString())
            if (response.body() == null)
                Log.d(TAG, "Unsuccessful in sync uploadFile")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync uploadFile", e)
            return@withContext null
        }

        return@withContext null
    }


    /**
     * Creates an entry on the server, always sending enforceDistinct, which is false by default.
     * publicKey decides whether address, text and weather place are encrypted. publicKeyBase64,
     * when given, is hashed with md5 and sent as publicKeyHash. The two are independent, so
     * passing only one sends plain content with a hash, or encrypted content without one.
     */
    suspend fun uploadNewEntry(
        auth: SelfHostedSyncApiGson.Auth,
        entry: DecodedJournalEntry,
        publicKey: PublicKey?,
        publicKeyBase64: String?,
        enforceDistinct: Boolean = false,
        fields: List<String>
    ): SelfHostedSyncApiGson.UploadEntryResponseGson? =  withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        val payload = HashMap<String, Any?>()

        payload["enforceDistinct"] = enforceDistinct
        payload["entry"] = convertEntryToHashMap(entry, publicKey)
        payload["fields"] = fields
        if(publicKeyBase64 != null) payload["publicKeyHash"] = md5((publicKeyBase64))

        try {

            val response = syncService.createEntry(token, payload).execute()
            Log.d(TAG, response.toString())

            if (response.body() == null)
                Log.d(TAG, "Unsuccessful in sync uploadNewEntry")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync uploadNewEntry", e)
            return@withContext null
        }

        return@withContext null
    }

    /**
     * Asks the server to delete the entries with the given ids in one request; an empty list is
     * sent as it is.
     */
    suspend fun uploadTrashes(
        auth: SelfHostedSyncApiGson.Auth,
        entryIds: List<String>
    ): SelfHostedSyncApiGson.DeleteEntriesResponseGson? =  withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        val payload = HashMap<String, Any?>()

        payload["entryIds"] = entryIds

        try {

            val response = syncService.deleteEntries(token, payload).execute()
            Log.d(TAG, response.toString())

            if (!response.isSuccessful || response.body() == null)
                Log.d(TAG, "Unsuccessful in sync uploadTrashes")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync uploadTrashes", e)
            return@withContext null
        }

        return@withContext null
    }

    /**
     * Replaces an existing entry, addressed by server id, with the converted entry, and sends the
     * ids of files to trash alongside it. publicKey and publicKeyBase64 act as in uploadNewEntry,
     * and any non-null body counts as success.
     */
    suspend fun uploadUpdatedEntry(
        auth: SelfHostedSyncApiGson.Auth,
        externalId: String,
        entry: DecodedJournalEntry,
        publicKey: PublicKey?,
        publicKeyBase64: String?,
        trashedMediaExternalIds: List<String>,
        fields: List<String>
    ): SelfHostedSyncApiGson.UploadEntryResponseGson? =  withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        val payload = HashMap<String, Any?>()

        payload["entryId"] = externalId
        payload["entry"] = convertEntryToHashMap(entry, publicKey)
        payload["trashedFiles"] = trashedMediaExternalIds
        payload["fields"] = fields
        if(publicKeyBase64 != null) payload["publicKeyHash"] = md5((publicKeyBase64))

        try {

            val response = syncService.updateEntry(token, payload).execute()
            Log.d(TAG, response.toString())

            if (response.body() == null)
                Log.d(TAG, "Unsuccessful in sync uploadUpdatedEntry")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync uploadUpdatedEntry", e)
            return@withContext null
        }

        return@withContext null
    }

    /**
     * Looks a file up by its alias within an entry instead of by file id, always asking for the
     * default metadata fields. A three-argument call such as fetchFile(auth, entryId, id) resolves
     * to this overload, because Kotlin prefers the candidate that needs no default arguments.
     * Fetching by file id therefore needs sizes passed explicitly, even as null.
     */
    suspend fun fetchFile(
        auth: SelfHostedSyncApiGson.Auth,
        externalEntryId: String,
        alias: String
    ): SelfHostedSyncApiGson.FetchFileResponseGson? =  withContext(Dispatchers.IO) {

        val token = formatAuthToken(auth)

        val payload = HashMap<String, Any?>()

        payload["entryId"] = externalEntryId
        payload["alias"] = alias

        val fields = listOf("_id", "alias", "ext", "mimeType", "fileMetadataDate")
        payload["fields"] = fields

        try {

            val response = syncService.fetchFile(token, payload).execute()
            Log.d(TAG, response.toString())

            if (!response.isSuccessful || response.body() == null)
                Log.d(TAG, "Unsuccessful in sync fetchFile alias")
            else
                return@withContext response.body()

        } catch (e: Exception) {
            Log.d(TAG, "Exception in sync fetchFile alias", e)
            return@withContext null
        }

        return@withContext null
    }

    /**
     * TAG labels every Log.d call in this class, and all of its logging is at debug level.
     */
    companion object {
        private const val TAG = "SelfHostedSyncApiService"
    }

}
