/*
 * Fills a chart fragment's association list with one card per key that CalendarJournalsLoader
 * returns for the selected calendar and mood. The data is loaded on the IO dispatcher, and the
 * keys are sorted with AssociationCountSelector. The first ten become cards with an icon, a label
 * and a count badge. The key prefix decides the icon and the label. When there is no data, the
 * list is hidden and the empty view is shown.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridaren.app.R
import java.util.ArrayList
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoodAssociationLoader(
    private val context: Context,
    private val fragment: ChartHostFragment
) {

    suspend fun load() {
        val colorPrimaryText = context.resolveColorAttr(R.attr.colorOnSurface)?.toInt() ?: Color.BLACK
        // primaryText with 0.5 alpha
        val colorSecondaryText = colorPrimaryText.withAlpha(128)

        // The badge uses these theme colours and falls back to blue with white text when an
        // attribute does not resolve.
        val colorPrimary = context.resolveColorAttr(R.attr.colorPrimaryFixed) ?: Color.BLUE
        val colorOnPrimary = context.resolveColorAttr(R.attr.colorOnPrimary) ?: Color.WHITE

        val calendar = fragment.calendar
        val selectedMood = fragment.selectedMood
        val journalRepository = fragment.journalRepository
        val journalRepositoryV2 = fragment.journalRepositoryV2
        val linkedAccountId = fragment.linkedAccountId
        val data = withContext(Dispatchers.IO) {
            CalendarJournalsLoader(calendar, selectedMood, linkedAccountId, journalRepositoryV2, journalRepository).load()
        }
        // Old cards are cleared first, so repeated loads never stack duplicates.
        fragment.associationsLayout?.removeAllViews()
        if (data.size > 0) {
            val keySet = ArrayList<String>()
            keySet.addAll(data.keys)
            keySet.sortWith(SelectorComparator(AssociationCountSelector(data)))

            val activities = fragment.resources.getStringArray(R.array.activities)
            for ((countTotal, keyString) in keySet.withIndex()) {
                // The label defaults to the raw key with a leading '#'; the branches below may
                // replace it.
                var key = "#$keyString"
                val count = (data[keyString]?.size ?: 0)
                val view = LayoutInflater.from(context).inflate(
                    R.layout.card_mood_association_item, fragment.associationsLayout, false
                )
                val keyTV = view.findViewById<TextView>(R.id.title)
                val valueTV = view.findViewById<TextView>(R.id.count)
                val imgView = view.findViewById<ImageView>(android.R.id.icon)
                keyTV.typeface = FontUtils.loadTypeface(context.assets)
                valueTV.typeface = FontUtils.loadTypeface(context.assets)

                val badgeBackground = GradientDrawable()
                badgeBackground.shape = GradientDrawable.OVAL
                badgeBackground.setColor(colorPrimary)
                valueTV.background = badgeBackground
                valueTV.setTextColor(colorOnPrimary)

                // For "activity:3", index 3 picks the icon and activities[3] as the label; index 0
                // or an index past the array keeps "#activity:3".
                if (keyString.startsWith("activity:", false)) {
                    try {
                        val actIndex =
                            keyString.replace("activity:", "").toInt()
                        val actNameRes = ComposeHelper2.getActivityIcon(actIndex)
                        val actImageDrawable =
                            if (actNameRes == null) null else ErrorReporter.getDrawable(context, actNameRes)
                        if (actImageDrawable != null) imgView.setImageDrawable(actImageDrawable)
                        // The colour filter is cleared so activity icons keep their own colours,
                        // unlike the other kinds, which are tinted.
                        imgView.clearColorFilter()
                        if (actIndex > 0 && actIndex < activities.size) {
                            key = activities[actIndex]
                        }
                    } catch (ex: Exception) {
                        // A non-numeric suffix such as "activity:x" throws here; the card keeps
                        // the default label and icon.
                        ex.printStackTrace()
                    }
                } else if (keyString.startsWith("weather:", false)) {
                    try {
                        val iconDrawable =
                            ChartImageUtils.getWeatherDrawable(context, keyString.replace("weather:", ""))
                        if (iconDrawable != null) {
                            imgView.setImageDrawable(iconDrawable)
                        }
                        // Weather cards always share one label, and only the icon shows which
                        // weather the suffix names.
                        key = fragment.getResources().getString(R.string.text_weather)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else if (keyString.startsWith("loc:", false)) {
                    imgView.setImageResource(R.drawable.ic_places)
                    imgView.setColorFilter(colorSecondaryText)
                    val pattern = Pattern.compile("loc:")
                    val matcher = pattern.matcher(keyString)
                    // For "loc:Park" the label becomes "Park", with no '#', because the prefix is
                    // removed.
                    val output = matcher.replaceFirst("")
                    key = output
                } else {
                    imgView.setColorFilter(colorSecondaryText)
                }
                keyTV.text = key
                // Counts above 99 show as "99+", so 150 shows "99+" and 99 shows "99".
                valueTV.text = (if (count > 99) "99+" else count.toString())
                // The raw key is stored as the tag, so the shared click listener can find out
                // which association was tapped.
                view.tag = keyString
                view.setOnClickListener(fragment.associationClickListener)
                fragment.associationsLayout?.addView(view)
                // at most 10 associations are shown
                if (countTotal + 1 >= 10) {
                    // Index 9 gives 9 + 1 >= 10, so indices 0 to 9 are shown and any further keys
                    // are dropped.
                    break
                }
            }
            fragment.associationsLayout?.visibility = View.VISIBLE
            fragment.emptyView?.visibility = View.GONE
        } else {
            fragment.associationsLayout?.visibility = View.GONE
            fragment.emptyView?.visibility = View.VISIBLE
        }
    }
}
