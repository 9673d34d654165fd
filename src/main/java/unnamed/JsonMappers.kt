package unnamed

import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.mvvm.models.entity.TagWordBag
import org.json.JSONArray
import org.json.JSONObject

/**
 * A journal as the Google Drive sync stores it, one JSON file per journal: the fields that
 * object.Journal.toJson writes (date_journal, music_artist, weather's degree_c...), its photos'
 * file names and its tags.
 */
object JsonMappers {
    @JvmStatic
    fun toJsonObjectFull(entry: JournalWrapper): JSONObject {
        val journal = entry.journal!!
        return JSONObject()
            .put("text", journal.text)
            .put("date_modified", journal.dateModified)
            .put("date_journal", journal.dateOfJournal)
            .put("id", journal.jId)
            .put("preview_text", "")
            .put("address", journal.address)
            .put("music_artist", journal.musicArtist)
            .put("music_title", journal.musicTitle)
            .put("lat", journal.lat)
            .put("lon", journal.lon)
            .put("mood", journal.mood)
            .put("label", journal.label)
            .put("folder", journal.folder)
            .put("sentiment", journal.sentiment)
            .put("timezone", journal.timezone)
            .put("favourite", journal.favourite)
            .put("type", journal.type)
            .put("linked_account_id", journal.linkedAccountId)
            .put(
                "weather", JSONObject()
                    .put("id", journal.weatherId)
                    .put("degree_c", journal.weatherDegreeC)
                    .put("description", journal.weatherDescription)
                    .put("icon", journal.weatherIcon)
                    .put("place", journal.weatherPlace)
            )
            .put("photos", JSONArray(entry.medias.mapNotNull { it.media?.fileName }))
            .put("tags", JSONArray(entry.tagWordBags.mapNotNull { it.tagWordBag?.title }))
    }

    /** The journal of a Drive JSON file, with its preview and tags (photos: [photoFileNames]). */
    @JvmStatic
    fun fromDriveJson(json: String, linkedAccountId: String): JournalWrapper {
        val o = JSONObject(json)
        val weather = o.optJSONObject("weather") ?: JSONObject()
        fun text(key: String, from: JSONObject = o) = if (from.isNull(key)) null else from.optString(key)
        val journal = Journal(
            o.getString("id"), text("text"), o.optLong("date_modified"), o.optLong("date_journal"), 1, null, null,
            text("text")?.let { TextTruncator.truncate(512, it) }, text("address"), text("music_artist"), text("music_title"),
            o.optDouble("lat", Double.MAX_VALUE),
            o.optDouble("lon", Double.MAX_VALUE), linkedAccountId, o.optInt("mood"), weather.optInt("id", -1),
            weather.optDouble("degree_c", Double.MAX_VALUE), text("description", weather), text("icon", weather),
            text("place", weather), text("timezone"), text("label"), o.optDouble("sentiment", 0.0),
            o.optBoolean("favourite"), text("folder"), text("type")
        )
        val tags = o.optJSONArray("tags") ?: JSONArray()
        return JournalWrapper(
            journal = journal,
            tagWordBags = (0 until tags.length()).map { TagWordBagWrapper(TagWordBag(0, linkedAccountId, tags.getString(it))) },
        )
    }

    /** The file names of a Drive JSON file's photos. */
    @JvmStatic
    fun photoFileNames(json: String): List<String> {
        val photos = JSONObject(json).optJSONArray("photos") ?: return emptyList()
        return (0 until photos.length()).map { photos.getString(it) }
    }
}
