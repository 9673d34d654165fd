package unnamed

import android.content.Context
import java.util.Date

/** One story of the stories row: an entry of an earlier year, in the row's accent colour. */
data class Story(val jId: String, val date: Date, val text: String, val accentColor: Int)

/** Makes the stories of the given entries, one each, in their order. */
object StoryRenderer {
    @JvmStatic
    fun render(context: Context, entries: List<JournalWrapper>, accentColor: Int): List<Story> =
        entries.map { Story(it.getJId(), it.date, it.text.orEmpty(), accentColor) }
}
