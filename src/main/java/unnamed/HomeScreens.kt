package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.bridaren.app.EditorActivity
import com.bridaren.app.MainActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.viewModel.AtlasViewModel
import com.bridaren.app.mvvm.viewModel.PalViewModel
import com.bridaren.app.mvvm.viewModel.MediaViewModel
import com.bridaren.app.mvvm.viewModel.SearchViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ln
import kotlin.math.max

/** The media tab: the photos of the selected account's entries, newest entry first, as a grid. */
@Composable
fun MediaTab(viewModel: MediaViewModel, padding: PaddingValues, account: LinkedAccount?) {
    val context = LocalContext.current
    val items = viewModel.mediaDatePairs.observeAsState().value ?: emptyList()
    if (items.isEmpty()) {
        Text(
            stringResource(R.string.no_media),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(padding).padding(24.dp),
        )
        return
    }
    LazyVerticalGrid(
        columns = GridCells.Adaptive(96.dp),
        contentPadding = padding,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        modifier = Modifier.fillMaxSize(),
    ) {
        items(items) { item ->
            AsyncImage(
                model = mediaFile(context, account?.linkedAccountId ?: "", item),
                contentDescription = mediaName(item),
                contentScale = ContentScale.Crop,
                modifier = Modifier.aspectRatio(1.0f),
            )
        }
    }
}

/**
 * The atlas tab: the entries that have a place, each a marker at it on the map; "entries here"
 * lists the entries inside the area the map shows.
 */
@Composable
fun AtlasTab(viewModel: AtlasViewModel, padding: PaddingValues, onNavigate: (String) -> Unit) {
    val entries = viewModel.journalMap.observeAsState().value ?: emptyList()
    val located = entries.filter { it.hasLocation }
    val previews = rememberPreviews(viewModel, located.map { it.getJId() })
    val camera = rememberCameraPositionState()
    // The camera first frames every located entry.
    LaunchedEffect(located.isEmpty()) {
        if (located.isNotEmpty()) {
            val minLat = located.minOf { it.latitude!! }
            val maxLat = located.maxOf { it.latitude!! }
            val minLon = located.minOf { it.longitude!! }
            val maxLon = located.maxOf { it.longitude!! }
            val span = max(max(maxLat - minLat, maxLon - minLon) * 1.5, 0.02)
            val zoom = (ln(360.0 / span) / ln(2.0)).toFloat().coerceIn(1f, 18f)
            camera.target = LatLng((minLat + maxLat) / 2, (minLon + maxLon) / 2)
            camera.zoom = zoom
        }
    }
    Box(Modifier.fillMaxSize()) {
        GoogleMap(modifier = Modifier.fillMaxSize(), cameraPositionState = camera) {
            for (entry in located) {
                Marker(
                    state = remember(entry.getJId()) { MarkerState(LatLng(entry.latitude!!, entry.longitude!!)) },
                    title = previews[entry.getJId()] ?: entry.preview(),
                )
            }
        }
        ExtendedFloatingActionButton(
            text = { Text(stringResource(R.string.entries_here)) },
            icon = { Icon(painterResource(R.drawable.ic_journey_outline), contentDescription = null) },
            onClick = {
                val bounds = camera.visibleBounds ?: return@ExtendedFloatingActionButton
                onNavigate(
                    "list/atlas?minLat=" + bounds.south + "&maxLat=" + bounds.north +
                        "&minLon=" + bounds.west + "&maxLon=" + bounds.east
                )
            },
            modifier = Modifier.align(Alignment.BottomEnd).padding(padding).padding(16.dp),
        )
    }
}

/** The Pal tab: Pal's own home screen. */
@Composable
fun PalTab(activity: MainActivity, padding: PaddingValues, bottomNavigation: Boolean) {
    PalHomeScreen(true, Modifier.padding(padding), null, bottomNavigation, viewModel<PalViewModel>(activity), null, null, null)
}

/** A screen opened over the tabs: a top bar with a back arrow and a title over [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RouteScaffold(
    title: String,
    controller: NavHostController,
    floatingActionButton: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = { controller.popBackStack() }) {
                        Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = stringResource(R.string.back))
                    }
                },
                actions = actions,
            )
        },
        floatingActionButton = floatingActionButton,
        content = content,
    )
}

/**
 * The entries of one day ("yyyy-MM-dd"), oldest first; a tap opens one, and the button writes a
 * new entry on that day.
 */
@Composable
fun DateListRoute(
    activity: MainActivity,
    date: String,
    account: LinkedAccount?,
    navigate: (String) -> Unit,
    controller: NavHostController,
) {
    val viewModel = activity.calendarViewModel
    val day = remember(date) {
        Calendar.getInstance().apply {
            time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date) ?: Date()
        }
    }
    LaunchedEffect(date) {
        val end = day.clone() as Calendar
        end.add(Calendar.DAY_OF_MONTH, 1)
        viewModel.monthMinDate2.value = day.timeInMillis
        viewModel.monthMaxDate2.value = end.timeInMillis - 1
    }
    val journals = viewModel.journalsAsJIdWithMedias2.observeAsState().value ?: emptyList()
    val dayJournals = journals.filter { dayKey(Calendar.getInstance().apply { time = it.date }) == date }
        .sortedBy { it.date }
    val previews = rememberPreviews(viewModel, dayJournals.map { it.getJId() })
    RouteScaffold(
        title = DateFormat.getDateInstance(DateFormat.FULL).format(day.time),
        controller = controller,
        floatingActionButton = {
            SmallFloatingActionButton(onClick = {
                // The editor starts on the chosen day, in the selected account.
                val intent = Intent(activity, EditorActivity::class.java)
                intent.putExtra("LINKED_ACCOUNT_ID_KEY_BUNDLE", account?.linkedAccountId ?: "")
                intent.putExtra("DATE_KEY_BUNDLE", day.time)
                activity.startActivity(intent)
                PerformanceTracker.instance().markInternalLaunch()
            }) {
                Icon(painterResource(R.drawable.ic_add), contentDescription = stringResource(R.string.new_entry))
            }
        },
    ) { padding ->
        if (dayJournals.isEmpty()) {
            Text(stringResource(R.string.no_entries_day), modifier = Modifier.padding(padding).padding(24.dp))
        }
        LazyColumn(contentPadding = padding) {
            items(dayJournals, key = { it.getJId() }) { journal ->
                Column(
                    Modifier.fillMaxWidth().clickable { navigate("timeline?jId=" + journal.getJId()) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    Text(
                        DateFormat.getTimeInstance(DateFormat.SHORT).format(journal.date),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Text(previews[journal.getJId()] ?: "", maxLines = 3, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/** The entries whose place lies in the given area, grouped by day. */
@Composable
fun AtlasListRoute(
    activity: MainActivity,
    minLat: Float,
    maxLat: Float,
    minLon: Float,
    maxLon: Float,
    navigate: (String) -> Unit,
    controller: NavHostController,
) {
    val viewModel = activity.atlasViewModel
    val live = remember(minLat, maxLat, minLon, maxLon) {
        viewModel.partialJournalsObjectByBound(minLat.toDouble(), maxLat.toDouble(), minLon.toDouble(), maxLon.toDouble())
    }
    val items = live.observeAsState().value ?: emptyList()
    val previews = rememberPreviews(viewModel, items.mapNotNull { it.entry?.getJId() })
    RouteScaffold(stringResource(R.string.item_atlas), controller) { padding ->
        LazyColumn(contentPadding = padding) {
            items(items, key = { it.id }) { info ->
                val entry = info.entry
                if (entry == null) {
                    DayHeader(info)
                } else {
                    EntryCard(info, false, { navigate("timeline?jId=" + entry.getJId()) }, {}, previews[entry.getJId()])
                }
            }
        }
    }
}

/** Search: the program's search screen, SearchScreenKt.SearchContent; its "back" goes back. */
@Composable
fun SearchRoute(activity: MainActivity, navigate: (String) -> Unit, controller: NavHostController) {
    val navigator: (Any?) -> Any? = { route -> if (route == "back") controller.popBackStack() else navigate(route as String) }
    SearchScreenKt.SearchContent(viewModel<SearchViewModel>(activity), navigator, currentComposer, 0)
}

/**
 * The entry page: the program's DetailedTimelineScreenKt.DetailedTimelineScreen, as the compiled
 * timeline route (JournalComposableLambda case 1) calls it with the route's arguments; every missing
 * one falls back to "" for text, -1 for ids, dates and the sentiment, 0 for the bounds. Its
 * callback's "back" goes back; a route (another entry's) opens.
 */
@Composable
fun TimelineRoute(activity: MainActivity, arguments: android.os.Bundle?, controller: NavHostController) {
    val args = arguments
    val navigate: (Any?, Any?) -> Any? = remember(controller) {
        { route, _ -> if (route == "back") controller.popBackStack() else controller.navigate(route as String) }
    }
    DetailedTimelineScreenKt.DetailedTimelineScreen(
        null, null, activity.journalRepository, true, args?.getString("jId", "") ?: "", args?.getLong("mId", -1L) ?: -1L,
        args?.getLong("minDate", -1L) ?: -1L, args?.getLong("maxDate", -1L) ?: -1L, args?.getInt("sentiment", -1) ?: -1,
        args?.getString("query", "") ?: "", args?.getString("filter", "") ?: "", args?.getString("screen", "") ?: "",
        args?.getFloat("minLat", 0.0f) ?: 0.0f, args?.getFloat("maxLat", 0.0f) ?: 0.0f,
        args?.getFloat("minLon", 0.0f) ?: 0.0f, args?.getFloat("maxLon", 0.0f) ?: 0.0f,
        navigate, currentComposer, 3072,
    )
}

/** A photo's file on this device; photos of synced accounts are kept under their media file's id. */
private fun mediaFile(context: android.content.Context, accountId: String, item: MediaWrapper): java.io.File? {
    item.media?.fileName?.let { return MediaStorage.mediaFile(context, accountId, it) }
    return item.mediaFileV2?.let { MediaStorage.mediaFileById(context, accountId, it.mId, it.ext) }
}

private fun mediaName(item: MediaWrapper): String? = item.media?.fileName ?: item.mediaFileV2?.fileName
