/*
 * Builds a JournalQueryFetcher from the view model, time range, mode, keyword, tag, subtitle and
 * offset and scale values, runs its fetch on the IO dispatcher, and publishes the resulting
 * LiveData, or null, into a Compose state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadTimelineCoroutine(
    private val viewModel: DetailedTimelineViewModel,
    private val startTime: Long,
    private val endTime: Long,
    private val mode: Int,
    private val keyword: String,
    private val tag: String,
    private val subtitle: String,
    private val offsetX: Float,
    private val offsetY: Float,
    private val scaleX: Float,
    private val scaleY: Float,
    private val result: MutableState<LiveData<*>?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until fetch returns, so the state write below runs back in the
        // caller's context rather than on an IO thread.
        val paging = withContext(Dispatchers.IO) {
            JournalQueryFetcher(tag, viewModel, startTime, endTime, mode, keyword, subtitle, offsetX, offsetY, scaleX, scaleY).fetch()
        } as LiveData<*>?
        result.value = paging
    }
}
