package unnamed

import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2

/** The first and last entry dates of an account, either unknown until read. */
data class DateRange(val firstDate: Long?, val lastDate: Long?)

/** The entries of one day range of an account; any part may be unknown yet. */
data class JournalQuery(val minDate: Long?, val maxDate: Long?, val linkedAccountId: String?)

object DateUtils {
    /** The bound a day query takes when the day is not chosen: now. */
    @JvmStatic
    fun fallbackDateMillis(): Long = System.currentTimeMillis()
}

/** The throwbacks shown beside the given one: the other entries of this day in earlier years. */
fun JournalRepository.getRelatedThrowbacks(linkedAccountId: String?, throwbackId: String?): List<JournalWrapper> =
    ThrowbackHelper.getThrowbacks(this, linkedAccountId.orEmpty()).filter { it.getJId() != throwbackId }

suspend fun JournalRepositoryV2.getRelatedThrowbacks(linkedAccountId: String?, throwbackId: String?): List<JournalWrapper> =
    ThrowbackHelper.getThrowbacks(this, linkedAccountId.orEmpty()).filter { it.getJId() != throwbackId }
