package unnamed

import com.bridaren.app.mvvm.models.entity.JournalV2
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * The new V2 journal row of an editor entry (sync and self-hosted accounts): dates as ISO zoned
 * date-times in UTC, the location only when valid, the text as HTML, a new alias.
 */
fun EditorContent.toJournalV2(linkedAccountId: String): JournalV2 {
    val located = isLocationValid()
    return JournalV2(
        0L,
        null,
        linkedAccountId,
        text,
        TextTruncator.truncate(512, text),
        timezone ?: "",
        ZonedDateTime.ofInstant(dateModified.toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
        ZonedDateTime.ofInstant(dateOfJournal.toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
        0,
        null,
        address ?: "",
        musicArtist ?: "",
        musicTitle ?: "",
        if (located) (location!!.first as Number).toDouble() else null,
        if (located) (location!!.second as Number).toDouble() else null,
        weatherId,
        weatherDegreeC,
        weatherDescription,
        weatherIcon,
        weatherPlace,
        activity,
        sentiment,
        false,
        "html",
        UUID.randomUUID().toString(),
    )
}
