package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.net.URI
import java.time.Instant

// The JSON readers of the Pal code: the server's answers, read leniently (a missing or null value
// gives the default, never an exception).

/** The string at [key], or [default] when it is missing or null. */
fun JSONObject.jsonString(key: String, default: String): String =
    if (has(key) && !isNull(key)) optString(key, default) else default

@JvmName("stringOrExt")
fun JSONObject.stringOr(key: String, default: String): String = jsonString(key, default)

@JvmName("stringOrDefaultExt")
fun JSONObject.stringOrDefault(key: String, default: String): String = jsonString(key, default)

fun stringOr(obj: JSONObject, key: String, default: String): String = obj.jsonString(key, default)

fun stringOrDefault(obj: JSONObject, key: String, default: String): String = obj.jsonString(key, default)

fun optString(obj: JSONObject, key: String, default: String): String = obj.jsonString(key, default)

/** The objects of the array at [key]; other values are skipped. */
fun objectList(key: String, obj: JSONObject): List<JSONObject> {
    val array = obj.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}

fun jsonObjectList(key: String, obj: JSONObject): List<JSONObject> = objectList(key, obj)

fun readJsonList(key: String, obj: JSONObject): List<Any?> {
    val array = obj.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).map { array.opt(it) }
}

/** The strings of the array at [key]; other values are skipped. */
fun stringList(key: String, obj: JSONObject): List<String> {
    val array = obj.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).mapNotNull { array.opt(it) as? String }
}

fun intList(key: String, obj: JSONObject): List<Int> {
    val array = obj.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).mapNotNull { (array.opt(it) as? Number)?.toInt() }
}

/** The members of the object at [key]. */
fun objectMap(key: String, obj: JSONObject): Map<String, Any?> {
    val map = obj.optJSONObject(key) ?: return emptyMap()
    return map.keys().asSequence().associateWith { map.opt(it) }
}

/** Ids matching [A-Za-z0-9_-]{1,256} from the array at [key], at most 100. */
fun validIdList(key: String, obj: JSONObject): List<String> =
    stringList(key, obj).filter { Regex("[A-Za-z0-9_-]{1,256}").matches(it) }.distinct().take(100)

/** The address when it parses as an https URI with a non-blank host; otherwise null. */
fun String?.urlOrNull(): String? {
    this ?: return null
    return try {
        val uri = URI(this)
        if (uri.scheme == "https" && !uri.host.isNullOrBlank()) this else null
    } catch (e: Exception) {
        null
    }
}

/** Ends the work with [message], which the Pal screen shows. */
fun fail(message: String): Nothing = throw IllegalStateException(message)

fun isOnline(context: Context): Boolean {
    val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * The room as the preferences keep it: the mascot, the stage width, the placed totems with their
 * growth and photo, and their positions by instance id.
 */
fun buildPreferences(mascotId: String, stageSections: Int, instances: List<TotemInstance>, totems: Map<String, PalTotem>): JSONObject {
    val list = JSONArray()
    val positions = JSONObject()
    for (instance in instances) {
        if (instance.totemId !in totems) continue
        list.put(JSONObject().put("id", instance.id).put("totemId", instance.totemId).put("growthStage", instance.growthStage)
            .apply {
                instance.updatedAt?.let { put("growthUpdatedAt", it) }
                instance.photoId?.let { put("photoId", it) }
            })
        positions.put(instance.id, JSONObject().put("x", instance.x).put("y", instance.y)
            .put("rotation", instance.rotation).put("flipped", instance.flipped))
    }
    return JSONObject().put("mascotId", mascotId).put("totems",
        JSONObject().put("instances", list).put("instancePositions", positions).put("stageSectionCount", stageSections))
}

fun parsePalMessage(id: String, json: JSONObject): PalMessage? = PalMessageParser.parse(id, json)

/** A message of the live conversation as the server stores it. */
object PalMessageParser {
    private val ATTACHMENT_PREVIEW = Regex("journey-preview-fs://odyssey-attachments/user_[a-zA-Z0-9_-]{1,200}/(?:vision-\\d+|\\d+)\\.jpg")

    /** Null for a role other than the user's and the assistant's. */
    @JvmStatic
    fun parse(id: String, json: JSONObject): PalMessage? {
        val role = json.jsonString("role", "")
        if (role !in listOf("user", "assistant")) return null
        // The PDF text the app appended to a message is not shown.
        val text = json.jsonString("text", "").substringBefore("\n\n---PAL_PDF_ATTACHMENT---\n").substringBefore("\n\n[PAL_PDF_ATTACHMENT]\n")
        val createdAt = when (val value = json.opt("createdAt")) {
            // Values up to 1e10 are seconds.
            is Number -> value.toDouble().let { if (it > 1E10) it else it * 1000.0 }.toLong()
            is String -> runCatching { Instant.parse(value).toEpochMilli() }.getOrDefault(0L)
            else -> 0L
        }
        val transcribed = json.jsonString("transcribedText", "")
        val metadata = objectList("attachmentMetadata", json).take(5)
        val previews = objectList("previewAttachments", json)
        val attachments = metadata.mapIndexed { index, attachment ->
            // The n-th image attachment pairs with the n-th preview.
            val images = metadata.take(index).count { it.jsonString("kind", "") == "image" }
            val preview = previews.getOrNull(images)
            if (attachment.jsonString("kind", "") == "image" && preview != null &&
                ATTACHMENT_PREVIEW.matches(preview.jsonString("previewAttachmentUri", "")) &&
                preview.optLong("expiry") > System.currentTimeMillis()
            ) {
                preview.jsonString("url", "").urlOrNull()?.let { attachment.put("previewUrl", it) }
            }
            attachment
        }
        val voice = json.optJSONObject("voice")
        val reaction = json.jsonString("reaction", "").takeIf { it in setOf("hug", "pat", "like", "food") }
        val duration = voice?.optDouble("durationSeconds")?.takeIf { it.isFinite() && it > 0.0 }
        return PalMessage(
            id, role, text, createdAt, json.optDouble("sequence", 0.0), json.jsonString("status", ""),
            json.jsonString("error", ""), json.jsonString("transcription", transcribed),
            validIdList("entryIds", json), validIdList("mediaIds", json), attachments,
            voice?.jsonString("url", "").urlOrNull(), json.jsonString("action", ""), json.optBoolean("upgrade"),
            reaction, duration,
        )
    }
}

/** Where the Pal code leaves what went wrong outside a screen's error line. */
object ErrorLogger {
    private const val TAG = "Pal"

    @JvmStatic
    fun report(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun reportFailure(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun reportMessage(message: String) {
        Log.i(TAG, message)
    }
}
