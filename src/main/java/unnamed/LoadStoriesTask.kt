package unnamed

import android.graphics.Color
import com.bridaren.app.R
import com.bridaren.app.StoriesActivity
import com.bridaren.app.helper.SharedPreferencesViewModel
import com.bridaren.app.mvvm.viewModel.GenericViewModel
import com.bridaren.app.mvvm.viewModel.StoriesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the story list of a [StoriesActivity], wires the adapter and moves the pager to the
 * requested story: the case of the merged [StoriesSetupTask] that the activity starts (its other
 * cases are a flow combiner and the calendar's month jump).
 */
class LoadStoriesTask(
    private val activity: StoriesActivity,
    private val id: String?,
    private val threadId: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val arrayList = activity.items as ArrayList<NoteItem>
        val accountId = JournalUtils.getUserId(activity)
        // Falls back to black when the theme leaves this attribute unresolved.
        val integer = ThemeAttrs.resolveColor(activity, R.attr.colorPrimaryFixed)
        val color = integer ?: Color.BLACK
        // Throwbacks are loaded only when the setting is exactly true; false or null gives an
        // empty list.
        val throwbacks: List<*> =
            if ((activity.sharedViewModel.value as SharedPreferencesViewModel).throwback.value == true) {
                val viewModel: GenericViewModel = activity.storiesViewModel.value as StoriesViewModel
                viewModel.getThrowbacks(accountId) as List<*>
            } else {
                emptyList<Any>()
            }
        arrayList.addAll(HomeItemsFactory.buildItems(activity, throwbacks, color) as ArrayList<NoteItem>)
        // The wrap-up page is always appended last, after the built story pages.
        arrayList.add(NoteItem("Wrap_Up", "Wrap_Up_Fragment", null, ItemType.WRAP_UP, null, null, "", SeenState.NOT_SEEN, R.drawable.ic_email, color, color, color))
        val adapter = activity.adapter
        // Items are set and refreshed before the pager jumps, so the target index exists in
        // the adapter.
        adapter.items = arrayList
        adapter.refresh()
        // Coach and throwback notification ids go to the first page of that kind and ignore
        // the thread id; when no such page exists the pager stays where it is.
        if (id == "FROM_COACH_NOTIFICATION_ARGS") {
            val noteItem = arrayList.firstOrNull { it.type == ItemType.COACH }
            if (noteItem != null) {
                val index = arrayList.indexOf(noteItem)
                // The jump is immediate without animation, and the posted runnable runs later
                // once the pager has laid out the page.
                activity.pager.setCurrentItem(index, false)
                activity.pager.post(PageSelectRunnable(activity, index, 0))
            }
        } else if (id == "FROM_THROWBACK_NOTIFICATION_ARGS") {
            val noteItem = arrayList.firstOrNull { it.type == ItemType.THROWBACKS }
            if (noteItem != null) {
                val index = arrayList.indexOf(noteItem)
                activity.pager.setCurrentItem(index, false)
                activity.pager.post(PageSelectRunnable(activity, index, 1))
            }
        } else {
            val noteItem = arrayList.firstOrNull { it.id == threadId }
            if (noteItem != null) {
                val index = arrayList.indexOf(noteItem)
                activity.pager.setCurrentItem(index, false)
                activity.pager.post(PageSelectRunnable(activity, index, 2))
            } else {
                activity.pager.setCurrentItem(0, false)
                activity.pager.post(PageSelectRunnable(activity, 0, 3))
            }
        }
    }
}
