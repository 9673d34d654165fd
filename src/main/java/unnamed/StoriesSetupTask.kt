package unnamed

import android.graphics.Color
import com.bridaren.app.R
import com.bridaren.app.StoriesActivity
import com.bridaren.app.mvvm.viewModel.GenericViewModel
import com.bridaren.app.mvvm.viewModel.StoriesViewModel
import java.util.concurrent.atomic.AtomicInteger

/**
 * One task type for three steps, chosen by [kind]:
 *
 *  - [Mode.COLLECT_ONE]: collects the stream at [index] of an array and closes the shared [Action]
 *    once the last running collector has finished.
 *  - [Mode.JUMP_TO_THROWBACK]: scrolls a month pager to the page computed from [index] and the two
 *    extra values.
 *  - [Mode.SETUP_PAGER]: fills the story list of a [StoriesActivity], wires the adapter and moves the
 *    pager to the requested story.
 */
class StoriesSetupTask(
    /** For [COLLECT_ONE]: the array of streams. [JUMP_TO_THROWBACK]: the pager. [SETUP_PAGER]: the activity. */
    private val target: Any?,
    private var index: Int,
    /** For [COLLECT_ONE]: `AtomicInteger`. [JUMP_TO_THROWBACK]: the [Resource]. [SETUP_PAGER]: the `String` id. */
    private val extra1: Any?,
    /** For [COLLECT_ONE]: `Action`. [JUMP_TO_THROWBACK]: the [BlurParams]. [SETUP_PAGER]: the `String` threadId. */
    private val extra2: Any?,
    /** One of [COLLECT_ONE] / [JUMP_TO_THROWBACK] / [SETUP_PAGER]. */
    private val kind: Byte,
) {
    constructor(activity: StoriesActivity, id: String, threadId: String) :
        this(activity, 0, id, threadId, Mode.SETUP_PAGER)

    object Mode {
        const val COLLECT_ONE: Byte = 0
        const val JUMP_TO_THROWBACK: Byte = 1
        const val SETUP_PAGER: Byte = 2
    }

    suspend fun run(): Any? = when (kind) {
        Mode.COLLECT_ONE -> {
            val remaining = extra1 as AtomicInteger
            val scope = extra2 as Action
            try {
                // Unchecked cast, so a wrong element type shows up only when values are used, not
                // here.
                val flows = target as Array<ValueStream<Any?>>
                flows[index].collect(IndexedEmitter(scope, index))
            } finally {
                // Close the shared action once the last collector is done.
                if (remaining.decrementAndGet() == 0) scope.close(null)
            }
            Unit
        }
        Mode.JUMP_TO_THROWBACK -> {
            val pager = target as MonthPager
            // Page counts months from January of the resource year; for example year 2020, index
            // 2022 and month 3 give (2)*12 + 3 - 1 = 26.
            val page = (index - (extra1 as Resource).year) * 12 + (extra2 as BlurParams).month - 1
            MonthPager.scrollTo(pager, page)
            Unit
        }
        else -> {
            val activity = target as StoriesActivity
            val arrayList = activity.stories
            val accountId = JournalUtils.getUserId(activity)
            // Falls back to black when the theme leaves this attribute unresolved.
            val integer = ThemeAttrs.resolveColor(activity, R.attr.colorPrimaryFixed)
            val color = integer ?: Color.BLACK
            // Throwbacks are loaded only when the setting is exactly true; false or null gives an
            // empty list.
            val throwbacks: List<*> =
                if ((activity.settingsModel.value as ViewModelStore2).preferences.throwbacksEnabled.value == true) {
                    val viewModel: GenericViewModel = activity.storiesModel.value as StoriesViewModel
                    viewModel.getThrowbacks(accountId) as List<*>
                } else {
                    emptyList<Any>()
                }
            arrayList.addAll(StoryPages.build(activity, throwbacks, color))
            // The wrap-up page is always appended last, after the built story pages.
            arrayList.add(NoteItem("Wrap_Up", "Wrap_Up_Fragment", null, StoryKind.WRAP_UP, null, null, "", SeenState.NOT_SEEN, R.drawable.ic_email, color, color, color))
            val adapter = activity.adapter
            // Items are set and refreshed before the pager jumps, so the target index exists in
            // the adapter.
            adapter.items = arrayList
            adapter.refresh()
            val id = extra1 as String
            // Coach and throwback notification ids go to the first page of that kind and ignore
            // the thread id; when no such page exists the pager stays where it is.
            if (id == "FROM_COACH_NOTIFICATION_ARGS") {
                val noteItem = arrayList.firstOrNull { it.type == StoryKind.COACH }
                if (noteItem != null) {
                    val index = arrayList.indexOf(noteItem)
                    val pager = activity.pager
                    // The jump is immediate without animation, and the posted runnable runs later
                    // once the pager has laid out the page.
                    pager.setCurrentItem(index, false)
                    val pager2 = activity.pager
                    pager2.post(PageSelectRunnable(activity, index, 0))
                }
            } else if (id == "FROM_THROWBACK_NOTIFICATION_ARGS") {
                val noteItem = arrayList.firstOrNull { it.type == StoryKind.THROWBACKS }
                if (noteItem != null) {
                    val index = arrayList.indexOf(noteItem)
                    val pager = activity.pager
                    pager.setCurrentItem(index, false)
                    val pager2 = activity.pager
                    pager2.post(PageSelectRunnable(activity, index, 1))
                }
            } else {
                val threadId = extra2 as String
                val noteItem = arrayList.firstOrNull { it.id == threadId }
                if (noteItem != null) {
                    val index = arrayList.indexOf(noteItem)
                    val pager = activity.pager
                    pager.setCurrentItem(index, false)
                    val pager2 = activity.pager
                    pager2.post(PageSelectRunnable(activity, index, 2))
                } else {
                    val pager = activity.pager
                    pager.setCurrentItem(0, false)
                    val pager2 = activity.pager
                    pager2.post(DispatchRunnable(activity, 11))
                }
            }
            Unit
        }
    }
}
