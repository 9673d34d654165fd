package unnamed

import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.mvvm.models.entity.JournalV2
import com.bridaren.app.mvvm.service.SyncApiGson
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * One journal entry as the repositories hand it out: the row of the old table (journal) or of the
 * V2 table (journalV2), with its tag word bags and its media.
 */
data class JournalWrapper(
    val journal: Journal? = null,
    val journalV2: JournalV2? = null,
    val tagWordBags: List<TagWordBagWrapper> = emptyList(),
    val medias: List<MediaWrapper> = emptyList(),
) : DecodedJournalEntry {
    override val activity: Int? get() = journalV2?.activity ?: journal?.mood
    override val address: String? get() = journalV2?.address ?: journal?.address

    /** The journal's date: V2 rows keep it as an ISO date-time, old rows as milliseconds. */
    override val date: Date
        get() = journalV2?.dateOfJournal?.let { Date.from(ZonedDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant()) }
            ?: journal?.dateOfJournal?.let { Date(it) } ?: Date()
    override val favourite: Boolean? get() = journalV2?.favourite ?: journal?.favourite

    // The old table marks a missing location with Double.MAX_VALUE.
    override val hasLocation: Boolean
        get() = latitude != null && longitude != null && latitude != Double.MAX_VALUE && longitude != Double.MAX_VALUE
    override val latitude: Double? get() = journalV2?.lat ?: journal?.lat
    override val longitude: Double? get() = journalV2?.lng ?: journal?.lon
    override val hasMusic: Boolean get() = !artist.isNullOrEmpty() || !title.isNullOrEmpty()
    override val artist: String? get() = journalV2?.musicArtist ?: journal?.musicArtist
    override val title: String? get() = journalV2?.musicTitle ?: journal?.musicTitle
    override val sentiment: Double? get() = journalV2?.sentiment ?: journal?.sentiment
    override val tags: List<SyncApiGson.EntryTagResponseGson>
        get() = tagWordBags.map {
            SyncApiGson.EntryTagResponseGson(it.tagWordBagV2?.externalTId, it.tagWordBagV2?.title ?: it.tagWordBag?.title)
        }
    override val text: String? get() = journalV2?.text ?: journal?.text
    override val type: String? get() = journalV2?.formatType ?: journal?.type
    override val timezone: String? get() = journalV2?.timezone ?: journal?.timezone

    // The old table marks missing weather with the id -1.
    override val hasWeather: Boolean get() = weatherId.let { it != null && it >= 0 }
    override val temperature: Double? get() = journalV2?.weatherDegreeC ?: journal?.weatherDegreeC
    override val weatherDescription: String? get() = journalV2?.weatherDescription ?: journal?.weatherDescription
    override val weatherIcon: String? get() = journalV2?.weatherIcon ?: journal?.weatherIcon
    override val weatherId: Int? get() = journalV2?.weatherId ?: journal?.weatherId
    override val weatherPlace: String? get() = journalV2?.weatherPlace ?: journal?.weatherPlace

    /** The entry's id: the old table's jId, or the V2 table's numeric jId as text. */
    fun getJId(): String = journal?.jId ?: journalV2?.jId?.toString() ?: ""

    /**
     * A synced entry whose preview came without its text (the account's updates bring previews; the
     * text is fetched when the entry is opened). Rows read without their text columns never tell it.
     */
    fun needsDownload(): Boolean = journalV2 != null && journalV2.text == null && journalV2.previewText != null
}
