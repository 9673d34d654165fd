package unnamed

import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.mvvm.models.entity.JournalV2

/**
 * One journal entry as the repositories hand it out: the row of the old table (journal) or of the
 * V2 table (journalV2), with its tag word bags and its media.
 */
data class JournalWrapper(
    val journal: Journal? = null,
    val journalV2: JournalV2? = null,
    val tagWordBags: List<TagWordBagWrapper> = emptyList(),
    val medias: List<MediaWrapper> = emptyList(),
)
