/*
 * Answers JSON requests from a paired watch on the phone side, using the signed-in Firebase
 * account, a cloud backend, the local journal repository and the device's last known location.
 * handleRequest checks the account and dispatches on "operation". Entry lists, single entries and
 * images become byte payloads that are returned as Base64 chunks of at most 48_000 bytes. A
 * payload larger than one chunk is held in the shared transfers map, so the watch must ask for
 * later chunks by transferID, in offset order, within 60 seconds, from the same session, account
 * and drive.
 */
package com.bridaren.app.wear

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.util.Base64
import androidx.core.content.ContextCompat
import com.google.firebase.auth.FirebaseAuth
import com.bridaren.app.mvvm.models.repository.JournalRepository
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.tasks.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.ui.graphics.toArgb
import com.bridaren.app.mvvm.service.backendUrl
import com.bridaren.app.util.PurchaseUtils
import com.bridaren.app.utils.Prefs
import unnamed.AppUtils
import unnamed.JournalWrapper
import unnamed.JourneyUtils
import unnamed.ThemePalettes
import unnamed.WatchCompanionServiceBase
import unnamed.WatchTransfer
import unnamed.linkedAccountId
import unnamed.loadFile
import unnamed.localId
import unnamed.updatedAt
import wearable.Wearable

class WatchCompanionService : WatchCompanionServiceBase() {
    companion object {
        /**
         * Builds the watch-facing form of one entry. Android's JSONObject.put drops a key whose
         * value is null, so absent fields such as address or weather parts are left out rather
         * than sent as null. previewText comes from journal, or from journalV2 when the first is
         * missing, and files lists only each media item's id and mime type, never its content.
         */
        fun entryToJson(entry: JournalWrapper): JSONObject {
            return JSONObject().put("id", entry.getJId())
                .put("dateOfJournal", entry.date.toInstant().toString())
                .put("updatedAt", entry.updatedAt().toInstant().toString())
                .put("timezone", entry.timezone)
                .put("text", entry.text)
                .put("previewText", entry.journal?.previewText ?: entry.journalV2?.previewText)
                .put("type", entry.type)
                .put("address", entry.address)
                .put("activity", entry.activity)
                .put("sentiment", entry.sentiment)
                .put(
                    "weather", JSONObject()
                        .put("degreeC", entry.temperature)
                        .put("description", entry.weatherDescription)
                        .put("icon", entry.weatherIcon)
                )
                .put(
                    "music", JSONObject()
                        .put("title", entry.title)
                        .put("artist", entry.artist)
                )
                .put(
                    "files", JSONArray(
                        entry.medias.map {
                            // These ids are the values loadEntryImage later compares against the
                            // request's "fileId".
                            JSONObject().put("id", it.localId().toString())
                                .put("mimeType", it.mimeType())
                        }
                    )
                )
        }

        /**
         * Shared by the signIn, profile and weather replies so that all three carry the same
         * account and display settings.
         */
        fun profileToJson(uid: String, user: com.google.firebase.auth.FirebaseUser, service: WatchCompanionService): JSONObject {
            return JSONObject().put("status", "ok").put("uid", uid).put("watchAccountUID", uid)
                .put("displayName", user.displayName ?: JSONObject.NULL)
                .put("photoURL", user.photoUrl?.toString() ?: JSONObject.NULL)
                .put(
                    "plan", when {
                        // Membership is checked first, so an account that has both is reported as
                        // "Membership".
                        PurchaseUtils.hasMembership(service) -> "Membership"
                        PurchaseUtils.hasPremium(service) -> "Premium"
                        else -> "Free"
                    }
                )
                .put("watchPasscode", JourneyUtils.getPasscode(service) ?: "")
                .put(
                    "themeColor",
                    String.format(
                        "#%06X",
                        ThemePalettes.forTheme(Prefs.getThemeName(service), true).primary.toArgb() and 0xFFFFFF
                    )
                )
                .put("temperatureUnit", if (AppUtils.temperatureUnit(service) == 1) "fahrenheit" else "celsius")
        }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * callTimeout bounds the whole call, including connect, send and reading the body, at 25
     * seconds.
     */
    private val httpClient = okhttp3.OkHttpClient.Builder().callTimeout(25, TimeUnit.SECONDS).build()
    /**
     * Keyed by a random UUID, and holds only payloads that need more than one chunk. Entries leave
     * when their last chunk is served or when a later entries request prunes expired ones.
     */
    private val transfers = ConcurrentHashMap<String, WatchTransfer>()
    /**
     * Must be assigned before any drives, localEntries or entries request, or reading it throws.
     */
    lateinit var journals: JournalRepository

    override fun onCreate() {
        super.onCreate()
        // Registers a capability on this phone node so the watch can discover it.
        Wearable.getCapabilityClient(this).addLocalCapability("journey_phone_security")
    }

    override fun onDestroy() {
        scope.cancel()
        // Pending chunked payloads are dropped with the service, so a watch that is mid-transfer
        // then gets "Transfer expired".
        transfers.clear()
        super.onDestroy()
    }

    /**
     * Throws when a check fails instead of returning an error object. The caller must turn those
     * exceptions into a reply.
     */
    suspend fun handleRequest(sessionId: String, request: JSONObject): JSONObject {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            // With no signed-in user the reply is a normal signedOut status rather than an
            // exception. For "profile" it still carries temperature unit and theme colour so the
            // watch can style its sign-in screen.
            return JSONObject().put("status", "signedOut").put("watchAccountUID", "")
                .put("watchPasscode", JourneyUtils.getPasscode(this) ?: "")
                .also {
                    if (request.optString("operation") == "profile") {
                        it.put("temperatureUnit", if (AppUtils.temperatureUnit(this) == 1) "fahrenheit" else "celsius")
                            .put(
                                "themeColor",
                                String.format(
                                    "#%06X",
                                    ThemePalettes.forTheme(Prefs.getThemeName(this), true).primary.toArgb() and 0xFFFFFF
                                )
                            )
                    }
                }
        }

        val uid = user.uid
        val operation = request.optString("operation")
        // Apart from signIn and profile, every operation must name the signed-in uid, so a request
        // made for another account fails here.
        require(operation == "signIn" || operation == "profile" || request.optString("uid") == uid)

        val response = when (operation) {
            "signIn" -> postCloudRequest("https://api.diary-sync.example/api/v1/login/createCustomToken", JSONObject(), uid).let { value ->
                check(value.optString("status") == "ok" && value.optString("token").isNotBlank())
                // The reply is sent only when the backend returned status ok with a non-blank
                // custom token, so the watch can sign in to the same account.
                profileToJson(uid, user, this@WatchCompanionService)
                    .put("firebaseCustomToken", value.getString("token"))
            }

            "profile" -> profileToJson(uid, user, this)
            "drives" -> postCloudRequest("https://api.diary-sync.example/api/v1/cloud/get", JSONObject(), uid).put("uid", uid)
                .put("hasLocalEntries", journals.getJournalCount("") > 0)

            "weather" -> weatherResponse(uid, user)
            "localEntries" -> JSONObject().put("status", "ok").put("uid", uid)
                .put("hasLocalEntries", journals.getJournalCount("") > 0)

            "entries" -> entriesResponse(sessionId, uid, request)
            "chunk" -> {
                val id = request.getString("transferID")
                val transfer = transfers.get(id)
                if (transfer == null) {
                    // Unknown ids and ids already removed after their last chunk both end here.
                    error("Transfer expired")
                }
                require(
                    transfer.sessionId == sessionId && transfer.uid == uid &&
                        transfer.driveId == request.getString("driveID") &&
                        transfer.expiresAt > System.currentTimeMillis()
                )
                val offset = request.getInt("offset")
                // Offsets must land on chunk boundaries. For a 100_000-byte payload only 0, 48_000
                // and 96_000 pass.
                require(offset >= 0 && offset < transfer.data.size && offset % 48_000 == 0)
                transferChunkResponse(id, transfer, offset)
            }

            else -> JSONObject().put("status", "unsupported")
        }

        // The account is checked again after the work is done, so a sign-out or account switch
        // during a slow call makes the whole reply fail instead of returning data under the wrong
        // uid.
        return FirebaseAuth.getInstance().currentUser?.takeIf { it.uid == uid }
            ?.let { response.put("watchAccountUID", uid).put("watchPasscode", JourneyUtils.getPasscode(this) ?: "") }
            ?: error("Check failed.")
    }

    private suspend fun entriesResponse(sessionId: String, uid: String, request: JSONObject): JSONObject {
        val driveID = request.getString("driveID")
        // The drive is looked up again on each request, so a drive that was removed or changed on
        // the backend is refused at once.
        val drive = postCloudRequest("https://api.diary-sync.example/api/v1/cloud/get", JSONObject(), uid)
            .getJSONArray("data").let { data -> (0 until data.length()).mapNotNull { data.optJSONObject(it) } }
            .find { it.optString("linkedAccountId") == driveID }

        if (drive == null) {
            error("Drive is unavailable")
        }
        // Only plain drive or gdrive sources without encryption are served.
        require(drive.optString("src") in setOf("drive", "gdrive") && drive.isNull("encryption"))

        val parameters = request.optJSONObject("parameters") ?: JSONObject()
        val payload = when (val operation = request.getString("action")) {
            "list" -> {
                // lastId is a row offset, not an entry id. With lastId 20 the next page starts at
                // row 20.
                val lastId = parameters.optString("lastId").ifEmpty { "0" }.toLong()
                require(lastId >= 0L)
                // One row more than a page is fetched to tell whether another page follows.
                val page = journals.getAllJournalsWithLimitAndOffset(11L, lastId, driveID)
                // Entries that fail to load or belong to another drive are dropped, so a page may
                // hold fewer than 10 entries even when another page follows. With lastId 20 and 11
                // rows, the reply carries lastId "30".
                val entries = page.take(10)
                    .mapNotNull { journals.getFullJournalWrapperByJId(it.id) }
                    .filter { it.linkedAccountId() == driveID }
                JSONObject().put("status", "ok").put("data", JSONArray(entries.map(Companion::entryToJson)))
                    .put("lastId", if (page.size > 10) (lastId + 10).toString() else JSONObject.NULL)
                    .toString().toByteArray()
            }

            "entry", "image" -> {
                val entry = journals.getFullJournalWrapperByJId(parameters.getString("entryId"))
                if (entry == null || entry.linkedAccountId() != driveID) {
                    error("Entry unavailable")
                }
                if (operation == "entry") {
                    JSONObject().put("status", "ok").put("data", entryToJson(entry))
                        .toString().toByteArray()
                } else {
                    loadEntryImage(
                        entry,
                        parameters.getString("fileId"),
                        parameters.optString("size") == "small"
                    )
                }
            }

            else -> {
                error("Unsupported operation")
            }
        }

        // Caps a single payload at 20_000_000 bytes. Expired transfers are pruned first, so only
        // live ones count toward the limit of 8.
        require(payload.size <= 20_000_000)
        transfers.entries.removeIf { it.value.expiresAt <= System.currentTimeMillis() }
        require(transfers.size < 8)
        val id = UUID.randomUUID().toString()
        // The transfer expires 60 seconds after it is created. The limit is not extended as chunks
        // are fetched.
        val transfer = WatchTransfer(sessionId, uid, driveID, payload, System.currentTimeMillis() + 60_000)
        // Payloads that fit into a single chunk are not kept for follow-up requests.
        if (payload.size > 48_000) {
            // Stored before the first chunk is built, so transferChunkResponse can remove it again
            // once the last chunk has gone out.
            transfers[id] = transfer
        }
        return transferChunkResponse(id, transfer, 0)
    }

    private suspend fun weatherResponse(uid: String, user: com.google.firebase.auth.FirebaseUser): JSONObject {
        require(
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var bestTime = Long.MIN_VALUE
        var bestAccuracy = Float.MAX_VALUE
        var bestProvider: Location? = null
        // Picks the most accurate fix under 2 minutes old. Older fixes are used, newest first,
        // only while no recent fix has been chosen. Once a recent fix wins, bestAccuracy is below
        // MAX_VALUE and older fixes can no longer replace it.
        manager.allProviders.forEach { provider ->
            manager.getLastKnownLocation(provider)?.let { location ->
                val isMoreAccurate = System.currentTimeMillis() - location.time < 120_000L && location.accuracy < bestAccuracy
                val isFresherFallback = System.currentTimeMillis() - location.time >= 120_000L && bestAccuracy == Float.MAX_VALUE && location.time > bestTime
                if (isMoreAccurate) {
                    bestProvider = location
                    bestAccuracy = location.accuracy
                    bestTime = location.time
                } else if (isFresherFallback) {
                    bestProvider = location
                    bestTime = location.time
                }
            }
        }

        val location = bestProvider ?: run {
            error("Location unavailable")
        }
        // Even the fallback must be under 10 minutes old. abs also rejects timestamps far in the
        // future.
        require(abs(System.currentTimeMillis() - location.time) < 600_000)

        // getIdToken(false) reuses the cached ID token while it is still valid.
        val token = user.getIdToken(false).await().token ?: run {
            error("Signed out")
        }
        val request = okhttp3.Request.Builder().url(
            backendUrl("https://api.diary-sync.example/api/v1/weather/current?latitude=${location.latitude}&longitude=${location.longitude}&locale=${java.util.Locale.getDefault().toLanguageTag()}")
        ).header("Authorization", "Bearer $token").build()

        val weather = httpClient.newCall(request).execute().use { response ->
            check(response.isSuccessful)
            JSONObject(response.body!!.string()).getJSONObject("data")
        }
        // Weather rides on a full profile reply, together with the coordinates that were used.
        return profileToJson(uid, user, this)
            .put("weather", weather)
            .put("latitude", location.latitude)
            .put("longitude", location.longitude)
    }

    suspend fun loadEntryImage(entry: JournalWrapper, fileId: String, small: Boolean): ByteArray {
        // The fileId must match an image attachment of this same entry, so other files cannot be
        // fetched through this path.
        val file = entry.medias.find { it.localId().toString() == fileId && it.mimeType()?.startsWith("image/") == true }
            ?.loadFile(this, if (small) "small" else "medium")
            ?: run {
                error("Image unavailable")
            }

        // A bounds-only decode reads the dimensions without loading pixels.
        val sampleSize = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, this)
        }.let { options ->
            val limit = if (small) 160 else 480
            // Picks the smallest power of two that brings both sides within twice the target. A
            // 4000x3000 photo gives 16 for small (250x187, limit 320) and 8 for medium (500x375,
            // limit 960).
            generateSequence(1) { it * 2 }
                .first { options.outWidth / it <= limit * 2 && options.outHeight / it <= limit * 2 }
        }

        val image = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply {
            inSampleSize = sampleSize
        }) ?: run {
            error("Image unavailable")
        }
        return ByteArrayOutputStream().use { output ->
            try {
                // Re-encodes as JPEG at quality 80. recycle runs in finally, so the bitmap is
                // freed even if compression throws.
                image.compress(Bitmap.CompressFormat.JPEG, 80, output)
                output.toByteArray()
            } finally {
                image.recycle()
            }
        }
    }

    /**
     * Encodes one slice as Base64 without line breaks. A transferID is included only while more
     * bytes remain, and that absence tells the watch it is done.
     */
    fun transferChunkResponse(id: String, transfer: WatchTransfer, offset: Int): JSONObject {
        val chunkEnd = minOf(offset + 48_000, transfer.data.size)
        return JSONObject().put("status", "ok").put("uid", transfer.uid)
            .put("data", Base64.encodeToString(transfer.data.copyOfRange(offset, chunkEnd), Base64.NO_WRAP))
            .also {
                if (chunkEnd < transfer.data.size) {
                    it.put("transferID", id)
                } else {
                    // After the last slice the transfer is removed. For payloads that were never
                    // stored this does nothing.
                    transfers.remove(id)
                }
            }
    }

    suspend fun postCloudRequest(url: String, body: JSONObject, uid: String): JSONObject {
        val user = FirebaseAuth.getInstance().currentUser ?: run {
            error("Signed out")
        }
        val token = user.getIdToken(false)?.await()?.token ?: run {
            error("Signed out")
        }
        // Makes sure the token belongs to the expected uid before any request is sent.
        check(FirebaseAuth.getInstance().currentUser?.uid == uid)

        val request = okhttp3.Request.Builder().url(backendUrl(url)).header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return httpClient.newCall(request).execute().use { response ->
            check(response.isSuccessful && FirebaseAuth.getInstance().currentUser?.uid == uid)
            JSONObject(response.body!!.string())
        }
    }
}
