package unnamed

import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlinx.coroutines.flow.first

/**
 * Throwbacks: the entries written on today's date in earlier years, the most recent year first,
 * back to the account's first entry.
 */
object ThrowbackHelper {
    /** How far back the V2 tables are searched; their first entry's date is not kept apart. */
    private const val V2_YEARS = 30

    /** Today's day in the given number of years ago, as [start, end) in epoch milliseconds. */
    private fun dayYearsAgo(years: Int): Pair<Long, Long> {
        val start = Calendar.getInstance().apply {
            add(Calendar.YEAR, -years)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        return start.timeInMillis to end.timeInMillis
    }

    @JvmStatic
    fun getThrowbacks(repository: JournalRepository, linkedAccountId: String): List<JournalWrapper> {
        val earliest = repository.getEarliestJournalDate(linkedAccountId) ?: return emptyList()
        val years = Calendar.getInstance().get(Calendar.YEAR) - Calendar.getInstance().apply { time = earliest }.get(Calendar.YEAR)
        return (1..years).flatMap { back ->
            val (start, end) = dayYearsAgo(back)
            repository.getAllPartialJournalsByDate(start, end - 1, linkedAccountId)
        }
    }

    @JvmStatic
    suspend fun getThrowbacks(repository: JournalRepositoryV2, linkedAccountId: String): List<JournalWrapper> =
        (1..V2_YEARS).flatMap { back ->
            val (start, end) = dayYearsAgo(back)
            repository.getAllJournalsAsFlow(linkedAccountId, iso(start), iso(end - 1)).first()
        }

    private fun iso(millis: Long): String =
        ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
}
