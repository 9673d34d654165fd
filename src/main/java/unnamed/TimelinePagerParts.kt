package unnamed

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LiveData
import com.bridaren.app.helper.SharedPreferencesViewModel
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/**
 * The compiled entry page's content (its Scaffold's content): the entries its query loaded
 * ([entries]) in a pager, each page `DetailedTimelineScreenKt.EntryDetails`, opened at [startId].
 * The shown page's id goes to [selectedId] and its entry to [entry] (the top bar's); [width] is
 * the pager's width. The page's text format and colour ([textFormat], [color]) are the screen's,
 * read once; [mediaId] is the route's media. A page's previous and next buttons move the pager by
 * the step they pass (-1, +1); a link in its text to another entry (journey://view/account/id,
 * handed on as "internalLink", account, id) opens that entry's route through [navigate].
 */
class TimelineEffectLambda(
    private val density: Density,
    private val width: MutableState<Dp>,
    private val navigate: (Any?, Any?) -> Any?,
    private val startId: String,
    private val viewModel: DetailedTimelineViewModel,
    private val accountId: String?,
    private val entries: MutableState<LiveData<*>?>,
    private val selectedId: MutableState<String?>,
    private val entry: MutableState<Any?>,
    private val mediaId: Long,
    private val textFormat: String,
    private val color: Int,
    private val scope: CoroutineScope,
    private val context: Context,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = invokeComposable(composer) {
        val items = (entries.value as LiveData<List<JournalListItem>>?)?.observeAsState()?.value ?: emptyList()
        val ids = items.map { it.jIdAndDate?.jId ?: it.jIdAndDateV2?.jId?.toString() ?: "" }
        val pager = rememberPagerState { ids.size }
        // The pager opens at the route's entry once the query has loaded.
        val opened = remember { mutableStateOf(false) }
        LaunchedEffect(ids) {
            if (!opened.value && ids.isNotEmpty()) {
                opened.value = true
                pager.scrollToPage(ids.indexOf(startId).coerceAtLeast(0))
            }
        }
        val current = if (opened.value) ids.getOrNull(pager.currentPage) else null
        val live = remember(current) { viewModel.getJournalWithMediasAndTagWordBagsLiveData(current ?: "") }
        val shown = live.observeAsState().value
        LaunchedEffect(current, shown) {
            if (current != null) selectedId.value = current
            entry.value = shown
        }
        val onLoaded = remember { { } }
        val onLink = remember {
            { kind: Any?, account: Any?, externalId: Any? ->
                if (kind == "internalLink") scope.launch {
                    val linked = withContext(Dispatchers.IO) { viewModel.getJournalFromExternalId(account.toString(), externalId.toString()) }
                    if (linked != null) navigate("timeline?jId=" + linked.getJId(), null)
                }
                Unit
            }
        }
        val onStep = remember(pager) { { step: Any? -> scope.launch { pager.animateScrollToPage(pager.currentPage + (step as Int)) }; Unit } }
        HorizontalPager(
            pager,
            Modifier.padding(padding).fillMaxSize().onSizeChanged { width.value = with(density) { it.width.toDp() } },
            key = { ids.getOrElse(it) { "" } },
        ) { page ->
            DetailedTimelineScreenKt.EntryDetails(
                viewModel, accountId ?: "", ids[page], mediaId, textFormat, color, width.value.value, page == 0, page == ids.size - 1,
                onLoaded, onLink, onStep, currentComposer, 0,
            )
        }
    }
}

/** DetailedTimelineScreen's restart. */
class DetailedTimelineScreenUpdate(
    private val viewModel: DetailedTimelineViewModel, private val preferences: SharedPreferencesViewModel, private val repository: JournalRepository,
    private val isExpanded: Boolean, private val jId: String, private val mediaId: Long, private val minDate: Long, private val maxDate: Long,
    private val sentiment: Int, private val query: String, private val filter: String, private val screen: String,
    private val minLat: Float, private val maxLat: Float, private val minLon: Float, private val maxLon: Float,
    private val navigate: (Any?, Any?) -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = DetailedTimelineScreenKt.DetailedTimelineScreen(
        viewModel, preferences, repository, isExpanded, jId, mediaId, minDate, maxDate, sentiment, query, filter, screen,
        minLat, maxLat, minLon, maxLon, navigate, composer, changed or 1,
    )
}

/** EntryDetails' restart. */
class EntryDetailsUpdate(
    private val viewModel: DetailedTimelineViewModel, private val accountId: String, private val jId: String, private val mediaId: Long,
    private val textFormat: String, private val color: Int, private val width: Float, private val isFirst: Boolean, private val isLast: Boolean,
    private val onLoaded: () -> Any?, private val onLink: (Any?, Any?, Any?) -> Any?, private val onStep: (Any?) -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = DetailedTimelineScreenKt.EntryDetails(
        viewModel, accountId, jId, mediaId, textFormat, color, width, isFirst, isLast, onLoaded, onLink, onStep, composer, changed or 1,
    )
}
