@file:JvmName("JsonUtils")

package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * The JSON readers of Pal's answers: a field's value, or the default when the field is missing,
 * null or of another kind.
 */
fun optString(json: JSONObject?, key: String, default: String): String {
    val value = json?.opt(key)
    return if (value == null || value == JSONObject.NULL || value is JSONObject || value is JSONArray) default else value.toString()
}

fun JSONObject.stringOr(key: String, default: String): String = optString(this, key, default)

/** The strings of an array field; other items are skipped. */
fun stringList(key: String, json: JSONObject?): List<String> {
    val array = json?.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).mapNotNull { array.opt(it) as? String }
}

/** The objects of an array field; other items are skipped. */
fun objectList(key: String, json: JSONObject?): List<JSONObject> {
    val array = json?.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}

/** The numbers of an array field, as ints; other items are skipped. */
fun intList(key: String, json: JSONObject?): List<Int> {
    val array = json?.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).mapNotNull { (array.opt(it) as? Number)?.toInt() }
}

/** The entries of an object field, by key. */
fun objectMap(key: String, json: JSONObject?): Map<String, Any> {
    val obj = json?.optJSONObject(key) ?: return emptyMap()
    return obj.keys().asSequence().associateWith { obj.get(it) }
}

fun blankToNull(value: String?): String? = value?.takeIf { it.isNotBlank() }

/** The URL when it is an https address (or http on this machine); null otherwise. */
fun String.urlOrNull(): String? = validateHttpsUrl(this)

fun validateHttpsUrl(url: String): String? {
    val uri = runCatching { java.net.URI(url) }.getOrNull() ?: return null
    return url.takeIf { uri.scheme == "https" && uri.host != null || uri.scheme == "http" && uri.host in listOf("127.0.0.1", "localhost") }
}
