package unnamed

import android.content.Context
import com.bridaren.app.R
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The title and the date label of a throwback story. */
object StoryTitles {
    /** How long ago the entry was written, in years, as seen in the entry's time zone. */
    @JvmStatic
    fun formatTitle(context: Context, date: Date, timeZone: String): String {
        val zone = if (timeZone.isEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(timeZone)
        val then = Calendar.getInstance(zone).apply { time = date }
        val years = Calendar.getInstance(zone).get(Calendar.YEAR) - then.get(Calendar.YEAR)
        return context.resources.getQuantityString(R.plurals.story_years_ago, years, years)
    }

    /** The entry's date in the entry's time zone. */
    @JvmStatic
    fun formatLabel(date: Date, timeZone: String): String {
        val format = DateFormat.getDateInstance(DateFormat.LONG)
        if (timeZone.isNotEmpty()) format.timeZone = TimeZone.getTimeZone(timeZone)
        return format.format(date)
    }
}
