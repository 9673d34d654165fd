package unnamed

import org.json.JSONObject

/**
 * A message of the live conversation from its stored object; the id is its key. Missing fields
 * take empty values; the creation time may be a number or an ISO date.
 */
fun parsePalMessage(id: String, json: JSONObject): PalMessage {
    val created = json.opt("createdAt")
    val createdAt = when (created) {
        is Number -> created.toLong()
        is String -> runCatching { java.time.Instant.parse(created).toEpochMilli() }.getOrDefault(0L)
        else -> 0L
    }
    return PalMessage(
        id,
        json.stringOr("role", ""),
        json.stringOr("text", ""),
        createdAt,
        json.optDouble("sequence", createdAt.toDouble()).takeIf { it.isFinite() } ?: createdAt.toDouble(),
        json.stringOr("status", ""),
        json.stringOr("error", ""),
        json.stringOr("transcription", ""),
        stringList("entries", json),
        stringList("media", json),
        ArrayList(objectList("attachments", json)),
        blankToNull(json.stringOr("voice", "")),
        json.stringOr("action", ""),
        json.optBoolean("upgrade"),
        blankToNull(json.stringOr("reaction", "")),
        json.optDouble("voiceDuration").takeIf { it.isFinite() && it > 0.0 },
    )
}
