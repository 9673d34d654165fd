package unnamed

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import com.bridaren.app.mvvm.models.entity.JIdAndDateV2

/** A journal id with its date, from the old table (jIdAndDate) or the V2 table (jIdAndDateV2). */
data class JournalListItem(
    val jIdAndDate: JIdAndDate? = null,
    val jIdAndDateV2: JIdAndDateV2? = null,
)
