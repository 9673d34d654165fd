package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.SearchViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import java.security.PrivateKey
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Home's search (SearchScreenKt, SearchResultsContent): the pieces they call that no file holds,
// written from their callers, and the dp, Color and material3 calls they make, for Java.

object SearchParts {
    /** The search field's height. */
    const val SEARCH_BAR_HEIGHT = 48.0f

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun argb(argb: Long): Long = Color(argb).value.toLong()

    /** The icon of an activity (mood) of the activities array: one icon for them all. */
    @JvmStatic
    fun activityIcon(index: Int): Int = R.drawable.ic_activity

    @JvmStatic
    fun searchKeyboardOptions() = KeyboardOptions(imeAction = ImeAction.Search)

    @JvmStatic
    fun searchKeyboardActions(onSearch: KeyboardActionScope.() -> Unit) = KeyboardActions(onSearch = onSearch)

    @JvmStatic
    fun rememberStateList(composer: Composer): SnapshotStateList<Any?> =
        SnapshotStateList<Any?>().also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun rememberFocusRequester(composer: Composer): FocusRequester = FocusRequester().also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    @JvmStatic
    @Composable
    fun fieldStyle(): TextStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface)

    @JvmStatic
    @Composable
    fun cursorBrush(): Brush = SolidColor(MaterialTheme.colorScheme.primary)

    /** One line, cut with an ellipsis. */
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier, fontWeight: FontWeight?) {
        Text(text, modifier, fontWeight = fontWeight, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    @JvmStatic
    @Composable
    fun divider(modifier: Modifier) {
        HorizontalDivider(modifier)
    }

    /** A selected chip: the filter shown, whose tap clears it. */
    @JvmStatic
    @Composable
    fun filterChip(
        onClick: () -> Unit, label: @Composable () -> Unit, leadingIcon: @Composable () -> Unit,
        trailingIcon: @Composable () -> Unit,
    ) {
        FilterChip(true, onClick, label, leadingIcon = leadingIcon, trailingIcon = trailingIcon)
    }

    @JvmField
    val CHIP_TRAILING_ICON: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_close), stringResource(R.string.search_clear), Modifier.size(18.dp))
    }

    @JvmStatic
    @Composable
    fun scaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
        Scaffold(topBar = topBar, content = content)
    }
}

/** Runs a composable [content] for a compiled caller that hands over the composer. */
@Suppress("UNCHECKED_CAST")
internal fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** The search's rememberSaveable initialisers: 18 the typed text, 19 the filter, 20 whether the entries came from the server, 21 the entries' loading, 22 the files' loading, 23 and 24 their paging ids. */
class SaveableInit(private val kind: Byte) : () -> MutableState<*> {
    override fun invoke(): MutableState<*> = when (kind.toInt()) {
        18, 19 -> mutableStateOf("")
        20, 21, 22 -> mutableStateOf(false)
        else -> mutableStateOf<String?>(null)
    }
}

/** 8: nothing searched yet (no text, no filter); 9: back clears both. */
class StateLambda(private val text: MutableState<String>, private val filter: MutableState<String>, private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        if (kind.toInt() == 8) return text.value.isBlank() && filter.value.isBlank()
        text.value = ""
        filter.value = ""
        return Unit
    }
}

/** A click handed on to [onClick]. */
class ClickCallback(private val onClick: () -> Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

/** A filter row's click: [onClick] gets the row's value. */
class ItemClickLambda(private val onClick: (Any?) -> Any?, private val value: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onClick(value)
    }
}

/** The keyboard's search action: [onSearch]. */
class SearchActionLambda(private val onSearch: () -> Any?, private val kind: Byte) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onSearch()
    }
}

/** The search field asks for focus once shown. */
class SearchBarEffect(private val focusRequester: FocusRequester, private val completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}

/** The screen's view, logged once (PreloadTask's kinds: 16 the search, 18 the entry page). */
class ScreenLogEffect(private val context: Context, private val completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FirebaseAnalytics.getInstance(context).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, if (kind == 18.toByte()) "TimelineView" else "SearchListView") },
        )
    }
}

/** The file types found on the server (for a synced account without an end-to-end key). */
class FileTypesEffect(
    private val privateKey: PrivateKey?, private val viewModel: SearchViewModel, private val fileTypes: SnapshotStateList<Any?>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SearchFileTypesLoader(privateKey, viewModel, fileTypes)
}

/**
 * The entries job of the search effect: after a pause it searches the entries for the text and the
 * filter (nothing when both are empty), from the first page, and keeps the paging id.
 */
class SearchEntriesJob(
    private val listState: androidx.compose.foundation.lazy.LazyListState, private val task: Ref.ObjectRef<Job?>,
    private val entries: SnapshotStateList<Any?>, private val text: MutableState<String>, private val viewModel: SearchViewModel,
    private val context: Context, private val loading: MutableState<Boolean>, private val lastId: MutableState<String?>,
    private val filter: MutableState<String>, private val remote: MutableState<Boolean>, private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        lastId.value = null
        entries.clear()
        delay(500L)
        if (text.value.isNotBlank() || filter.value.isNotBlank()) {
            val result = viewModel.searchEntries(context, text.value.trim(), filter.value, null)
            entries.addAll(result.entries)
            lastId.value = result.lastId
            remote.value = result.isRemoteSearch
            listState.scrollToItem(0)
        }
        loading.value = false
        task.element = null
    }
}

/** FilterHeader's restart. */
class FilterHeaderUpdater(
    private val titleRes: Int, private val iconRes: Int, private val tint: Long, private val count: Int?, private val expanded: Boolean,
    private val onClick: () -> Any?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SearchScreenKt.FilterHeader(titleRes, iconRes, tint, count, expanded, onClick, composer, changed or 1, defaults)
}

/** FilterItem's restart. */
class FilterItemUpdater(
    private val value: String, private val label: String, private val icon: Int?, private val tint: Long,
    private val onClick: (Any?) -> Any?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SearchScreenKt.FilterItem(value, label, icon, tint, onClick, composer, changed or 1, defaults)
}

/** FilterChip's restart. */
class FilterChipUpdater(private val filter: String, private val onClick: () -> Any?, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SearchScreenKt.FilterChip(filter, onClick, composer, changed or 1)
}

/** SearchContent's restart. */
class SearchContentUpdater(private val kind: Byte, private val changed: Int, private val viewModel: SearchViewModel, private val onNoteClick: (Any?) -> Any?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SearchScreenKt.SearchContent(viewModel, onNoteClick, composer, changed or 1)
}

/** SearchBar's restart. */
class SearchBarUpdater(private val query: MutableState<*>, private val onSearch: () -> Any?, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SearchScreenKt.SearchBar(query, onSearch, composer, changed or 1)
}

/** FilterChip's label: the filter's title ([chip] is title, icon, colour), or the filter itself. */
class ChipLabelLambda(private val chip: Triple<*, *, *>?, private val filter: String, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(chip?.first as String? ?: filter, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** FilterChip's icon, in the filter's colour (unspecified: the chip's own). */
class ChipIconLambda(private val chip: Triple<*, *, *>?, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        val icon = chip?.second as Int?
        if (icon != null) {
            val color = Color((chip!!.third as Long).toULong())
            Icon(painterResource(icon), null, Modifier.size(18.dp), if (color == Color.Unspecified) LocalContentColor.current else color)
        }
    }
}

/** The search field's decoration: the hint while nothing is typed, under the field. */
class SearchFieldDecoration(private val query: MutableState<String>, private val source: MutableInteractionSource, private val kind: Byte) :
    (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        Box(contentAlignment = Alignment.CenterStart) {
            if (query.value.isEmpty()) {
                Text(stringResource(R.string.search_hint), style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            (innerTextField as @Composable () -> Unit)()
        }
    }
}

/**
 * The search's top bar: the field (its keyboard action searches nothing more: the search runs as
 * one types), back (which clears a search first), a clear button while text is typed; a progress
 * line while the entries load, else a divider.
 */
class SearchTopBar(
    private val text: MutableState<String>, private val filter: MutableState<String>, private val navigator: (Any?) -> Any?,
    private val idle: State<Boolean>, private val loading: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        Box(Modifier.fillMaxWidth()) {
            val container = MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp)
            TopAppBar(
                title = { SearchScreenKt.SearchBar(text, {}, currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = {
                        if (!idle.value) {
                            text.value = ""
                            filter.value = ""
                        } else {
                            navigator("back")
                        }
                    }) { Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.back)) }
                },
                actions = {
                    if (text.value.isNotEmpty()) {
                        IconButton(onClick = { text.value = "" }) { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.search_clear)) }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = container, scrolledContainerColor = container),
            )
            if (loading.value) {
                LinearProgressIndicator(Modifier.fillMaxWidth().align(Alignment.BottomCenter))
            } else {
                HorizontalDivider(Modifier.fillMaxWidth().align(Alignment.BottomCenter))
            }
        }
    }
}

/**
 * The search's filters (SearchResultsContent's list while nothing is searched): starred, then the
 * tags, activities and moods, each group under a header that opens and closes it; a row's tap
 * makes its value the filter.
 */
class SearchFilterList(
    private val fileTypes: SnapshotStateList<Any?>, private val tagWords: List<TagWordBagWrapper>,
    private val activities: ArrayList<Any?>, private val sentiments: ArrayList<Any?>, private val hasFileTypes: State<Boolean>,
    private val navigator: (Any?) -> Any?, private val context: Context, private val tagsOpen: MutableState<Boolean>,
    private val filter: MutableState<String>, private val activitiesOpen: MutableState<Boolean>,
    private val sentimentsOpen: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        item("starred") {
            SearchScreenKt.FilterHeader(R.string.starred, R.drawable.ic_star_filled, SearchParts.argb(4288039168L), null, false, { filter.value = "starred" }, currentComposer, 384, 24)
        }
        group("tags", R.string.search_filter_tags, R.drawable.ic_tag, tagWords.size, tagsOpen)
        if (tagsOpen.value) {
            items(tagWords) { tag ->
                val label = tag.word()
                SearchScreenKt.FilterItem("tag:$label", label, null, 0L, StateUpdateLambda(filter as MutableState<Any?>, 2), currentComposer, 0, 12)
            }
        }
        group("activities", R.string.title_activities, R.drawable.ic_activity, activities.size, activitiesOpen)
        if (activitiesOpen.value) {
            items(activities) { activity ->
                val item = activity as Triple<*, *, *>
                SearchScreenKt.FilterItem("activity:" + item.first, item.second as String, item.third as Int?, LinkedAccountParts.UNSPECIFIED, StateUpdateLambda(filter as MutableState<Any?>, 3), currentComposer, 3072, 0)
            }
        }
        group("sentiments", R.string.sentiment, R.drawable.ic_sentiment_satisfied, sentiments.size, sentimentsOpen)
        if (sentimentsOpen.value) {
            items(sentiments) { sentiment ->
                val item = sentiment as Triple<*, *, *>
                SearchScreenKt.FilterItem(item.first as String, item.second as String, item.third as Int?, LinkedAccountParts.UNSPECIFIED, StateUpdateLambda(filter as MutableState<Any?>, 1), currentComposer, 3072, 0)
            }
        }
    }

    private fun LazyListScope.group(key: String, title: Int, icon: Int, count: Int, open: MutableState<Boolean>) {
        item(key) {
            SearchScreenKt.FilterHeader(title, icon, 0L, count, open.value, { open.value = !open.value }, currentComposer, 0, 4)
        }
    }
}

/**
 * The search's results: the filter's chip (a tap clears it), the files found on the server, the
 * entries by day (a tap opens one); at the end, while the server has more, the next page.
 */
class SearchListContent(
    private val files: SnapshotStateList<Any?>, private val entries: SnapshotStateList<Any?>, private val grouped: List<JourneyListItemInfo>,
    private val filter: MutableState<String>, private val key: PrivateKey?, private val hasFiles: State<Boolean>,
    private val remote: MutableState<Boolean>, private val navigator: (Any?) -> Any?, private val text: MutableState<String>,
    private val viewModel: SearchViewModel, private val lastId: MutableState<String?>, private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>, private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) = with(listScope) {
        if (filter.value.isNotBlank()) {
            item("filter") {
                Row(Modifier.padding(bottom = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    SearchScreenKt.FilterChip(filter.value, { filter.value = "" }, currentComposer, 0)
                }
            }
        }
        if (hasFiles.value) {
            items(files) { found ->
                val file = found as SearchViewModel.SearchedFile
                Text(
                    file.file.alias ?: file.file.id ?: "",
                    Modifier.fillMaxWidth().clickable { navigator("timeline?jId=" + file.jId + "&mId=" + file.mId) }.padding(vertical = 12.dp),
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
            }
        }
        items(grouped, key = { it.id }) { info ->
            val entry = info.entry
            if (entry == null) {
                DayHeader(info)
            } else {
                val previews = rememberPreviews(viewModel, listOf(entry.getJId()))
                EntryCard(info, false, { navigator("timeline?jId=" + entry.getJId()) }, {}, previews[entry.getJId()])
            }
        }
        if (lastId.value != null) {
            item("more") {
                LaunchedEffect(lastId.value) {
                    loading.value = true
                    val result = viewModel.searchEntries(context, text.value.trim(), filter.value, lastId.value)
                    entries.addAll(result.entries)
                    lastId.value = result.lastId
                    loading.value = false
                }
            }
        }
    }
}

/** An empty list's message: the icon over its title and subtitle. */
@Composable
fun emptyState(icon: Int, title: Int, subtitle: Int) {
    Icon(painterResource(icon), null, Modifier.size(48.dp), MaterialTheme.colorScheme.onSurfaceVariant)
    Text(stringResource(title), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
    Text(stringResource(subtitle), Modifier.padding(top = 4.dp, start = 32.dp, end = 32.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
}

/** A notice: its icon beside its title and text. */
@Composable
fun noticeCard(title: String, text: String, icon: Int, modifier: Modifier) {
    Card(modifier) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Icon(painterResource(icon), null)
            Column {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(text, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
