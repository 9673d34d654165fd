package unnamed

import com.bridaren.app.mvvm.service.SyncApiGson
import java.util.Date

/**
 * An entry as the sync services send it: the journal's fields, its location, music and weather
 * when it has them, and its tags. The journal wrappers that the repositories hand out implement it.
 */
interface DecodedJournalEntry {
    val activity: Int?
    val address: String?
    val date: Date
    val favourite: Boolean?
    val hasLocation: Boolean
    val latitude: Double?
    val longitude: Double?
    val hasMusic: Boolean
    val artist: String?
    val title: String?
    val sentiment: Double?
    val tags: List<SyncApiGson.EntryTagResponseGson>?
    val text: String?
    val type: String?
    val timezone: String?
    val hasWeather: Boolean
    val temperature: Double?
    val weatherDescription: String?
    val weatherIcon: String?
    val weatherId: Int?
    val weatherPlace: String?
}
