package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bridaren.app.R
import com.bridaren.app.StoriesActivity
import com.bridaren.app.custom.StoriesProgressView

/**
 * One story page: its title and subtitle on the story's colour under the progress bar. A tap on
 * the left third goes back a story, elsewhere forward; the button writes today's entry from a
 * prompt, opens a throwback's entry or the statistics from the wrap-up.
 */
class StoryCardFragment : StoriesFragment() {
    private val item: NoteItem?
        get() {
            val activity = activity as? StoriesActivity ?: return null
            return activity.adapter?.items?.getOrNull(requireArguments().getInt(POSITION))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.story_page, container, false)
        val item = item ?: return view
        view.setBackgroundColor(item.backgroundColor)
        // dark text on a light story colour, white on a dark one
        val ink = if (android.graphics.Color.luminance(item.backgroundColor) > 0.5f) android.graphics.Color.BLACK else android.graphics.Color.WHITE
        view.requireViewById<TextView>(R.id.title).apply { text = item.title; setTextColor(ink) }
        view.requireViewById<TextView>(R.id.subtitle).apply { text = item.subtitle ?: item.tag; setTextColor(ink) }
        view.requireViewById<ImageView>(android.R.id.icon).setImageResource(item.iconRes)
        val action = view.requireViewById<Button>(R.id.action)
        action.setText(
            when (item.type) {
                ItemType.THROWBACKS -> R.string.story_open_entry
                ItemType.WRAP_UP -> R.string.story_statistics
                else -> R.string.story_write
            }
        )
        action.setOnClickListener { handleAction(item.type.name) }
        view.requireViewById<View>(R.id.touch).setOnTouchListener { v, event ->
            if (event.actionMasked == android.view.MotionEvent.ACTION_UP && hasStoriesActivity()) {
                if (event.x < v.width / 3f) getStoriesActivity().showPreviousPage() else getStoriesActivity().showNextPage()
            }
            true
        }
        stories = view.requireViewById<StoriesProgressView>(R.id.stories).also { it.setListener(callbacks) }
        return view
    }

    override fun handleAction(str: String) {
        val activity = activity as? StoriesActivity ?: return
        when (str) {
            ItemType.WRAP_UP.name -> activity.launcher.launch(
                android.content.Intent().setClassName(activity, "com.bridaren.app.StatisticsActivity"))
            else -> activity.launcher.launch(
                android.content.Intent().setClassName(activity, "com.bridaren.app.EditorActivity").apply {
                    // a throwback's page ("journal_" + id + "_" + date) opens its entry in the account's journal
                    val id = item?.id ?: ""
                    if (str == ItemType.THROWBACKS.name && id.startsWith("journal_")) {
                        putExtra("LINKED_ACCOUNT_ID_KEY_BUNDLE", JournalUtils.getUserId(activity))
                        putExtra("JID_KEY_BUNDLE", id.removePrefix("journal_").substringBeforeLast('_'))
                    }
                })
        }
    }

    companion object {
        const val POSITION = "position"
    }
}
