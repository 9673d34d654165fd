/*
 * Reads the timeline form's date, draft and owner inputs as plain values, then builds and invokes
 * a DetailedTimelineBlock on the main dispatcher with them and the shared state holders, with the
 * loading flag raised around the call.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetailedTimelineLoadCoroutine(
    private val loadingState: MutableState<Boolean>,
    private val startDateState: MutableState<TextFieldValue>,
    private val endDateState: MutableState<TextFieldValue>,
    private val includeFlag: MutableState<Boolean>,
    private val ownerState: MutableState<TextFieldValue>,
    private val timelineViewModel: DetailedTimelineViewModel,
    private val entryId: String?,
    private val titleState: MutableState<String>,
    private val sortState: MutableState<String>,
    private val filterState: MutableState<Any?>,
    private val navigator: SnapshotMutableIntState
) {

    suspend operator fun invoke() {
        loadingState.value = true
        // Field text is copied once, before the context switch, so edits made while the block runs
        // don't reach these arguments; title, sort, filter and navigator are passed as live state
        // instead.
        val startDate = startDateState.value.annotatedString.text
        val endDate = endDateState.value.annotatedString.text
        val includeDrafts = includeFlag.value
        // The owner field's text is what the block receives as ownerId.
        val filter = ownerState.value.annotatedString.text
        // withContext suspends until the block's invoke returns, so the loading flag is cleared
        // only after that work ends.
        withContext(Dispatchers.Main) {
            DetailedTimelineBlock(
                viewModel = timelineViewModel,
                startDate = startDate,
                endDate = endDate,
                includeDrafts = includeDrafts,
                ownerId = filter,
                entryId = entryId,
                title = titleState,
                sortOrder = sortState,
                filterInput = filterState,
                navController = navigator
            )()
        }
        loadingState.value = false
    }
}
