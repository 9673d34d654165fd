package unnamed

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.`object`.Journal
import com.bridaren.app.`object`.MyLocation
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.Date
import java.util.TimeZone

/**
 * Saves a text as a new entry of the selected account, at once and without the editor (quick
 * write from the notification, note to self): a V2 journal for sync and self-hosted accounts, a
 * journal object for the others, as markdown.
 */
object JournalSaver {
    @JvmStatic
    fun save(context: Context, journalRepository: JournalRepository, journalRepositoryV2: JournalRepositoryV2, text: String) {
        val linkedAccountId = AppUtils.defaultAccountId(context)
        val now = Date()
        val timezone = TimeZone.getDefault().id
        if (linkedAccountId.isSyncOrSelfPrefix()) {
            val content = EditorContent(
                text, "", null, null, timezone, "markdown", now, now, 0, 0.0,
                null, null, null, null, null, null, SnapshotStateList<Any>(), ArrayList<String>(),
            )
            runBlocking(Dispatchers.IO) { journalRepositoryV2.saveNewJournal(content.toJournalV2(linkedAccountId)) }
        } else {
            journalRepository.insertNewJournalLocally(
                Journal(
                    StorageHelper.generateJId(now), text, now.time, now.time, timezone, 0, "", -1L, "", "", "",
                    MyLocation(Double.MAX_VALUE, Double.MAX_VALUE), 0, 0.0, "", "", false,
                    Weather(Double.MAX_VALUE, "", "", -1, ""), "markdown", linkedAccountId,
                )
            )
        }
    }
}
