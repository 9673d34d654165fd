package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.EntriesOrderBy
import com.bridaren.app.mvvm.viewModel.EntriesSortBy
import com.bridaren.app.mvvm.viewModel.GenericViewModel
import com.bridaren.app.mvvm.viewModel.TimelineViewModel
import java.text.DateFormat
import java.util.Locale

/** The entries chosen on the timeline by a long press, shared by the timeline and the top bar. */
class ExpandState {
    val selected = mutableStateListOf<String>()
}

@Composable
fun rememberExpandState(): ExpandState = remember { ExpandState() }

/**
 * The journal tab: the selected account's entries grouped by day, newest day first (the view
 * model's order), under a header with the sort menu, ending with a "more" button while the list is
 * capped. A tap opens the entry; a long press starts choosing entries, which the top bar deletes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TimelineTab(
    viewModel: TimelineViewModel,
    padding: PaddingValues,
    expandState: ExpandState,
    fabExpanded: MutableState<Boolean>,
    onNavigate: (String) -> Unit,
) {
    val items = viewModel.limitedPartialJournals.observeAsState().value ?: emptyList()
    val limit = viewModel.limit.observeAsState().value ?: false
    val listState = rememberLazyListState()
    // The extended FAB folds to its icon once the list is scrolled.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex == 0 }.collect { fabExpanded.value = it }
    }
    val previews = rememberPreviews(viewModel, items.mapNotNull { it.entry?.getJId() })
    LazyColumn(
        state = listState,
        contentPadding = padding,
        modifier = Modifier.fillMaxSize(),
    ) {
        item(key = "header") {
            TimelineHeader(viewModel, items.isNotEmpty())
        }
        if (items.isEmpty()) {
            item(key = "empty") {
                Text(
                    stringResource(R.string.no_entries),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.padding(24.dp),
                )
            }
        }
        items(items, key = { it.id }, contentType = { if (it.entry == null) 0 else 1 }) { info ->
            val entry = info.entry
            if (entry == null) {
                DayHeader(info)
            } else {
                val jId = entry.getJId()
                val selected = expandState.selected.contains(jId)
                EntryCard(
                    info = info,
                    preview = previews[jId],
                    selected = selected,
                    onClick = {
                        if (expandState.selected.isNotEmpty()) {
                            toggle(expandState, jId)
                        } else {
                            onNavigate("timeline?jId=$jId")
                        }
                    },
                    onLongClick = { toggle(expandState, jId) },
                )
            }
        }
        // The capped list ends with a button that lifts the cap.
        if (limit && items.size >= viewModel.LIST_ITEM_INIT_THRESHOLD) {
            item(key = "more") {
                Row(Modifier.fillMaxWidth().padding(bottom = 16.dp), horizontalArrangement = Arrangement.Center) {
                    TextButton(onClick = { viewModel.limit.value = false }) { Text(stringResource(R.string.more)) }
                }
            }
        }
    }
}

private fun toggle(expandState: ExpandState, jId: String) {
    if (!expandState.selected.remove(jId)) {
        expandState.selected.add(jId)
    }
}

/** "ENTRIES" with the sort menu: by the entry's date or by when it was changed, newest or oldest first. */
@Composable
private fun TimelineHeader(viewModel: TimelineViewModel, hasEntries: Boolean) {
    if (!hasEntries) return
    val showMenu = remember { mutableStateOf(false) }
    val sortBy by viewModel.sortBy.observeAsState()
    val orderBy by viewModel.orderBy.observeAsState()
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.entries).uppercase(Locale.ROOT),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.secondary,
        )
        Spacer(Modifier.weight(1.0f, true))
        Box {
            DropdownMenu(
                expanded = showMenu.value,
                onDismissRequest = { showMenu.value = false },
                modifier = Modifier.widthIn(min = 156.dp),
            ) {
                SortItem(R.string.sort_date_of_journal, sortBy == EntriesSortBy.DateOfJournal) {
                    viewModel.sortBy.value = EntriesSortBy.DateOfJournal
                }
                SortItem(R.string.sort_date_modified, sortBy == EntriesSortBy.DateModified) {
                    viewModel.sortBy.value = EntriesSortBy.DateModified
                }
                SortItem(R.string.sort_newest_first, orderBy == EntriesOrderBy.DESC) {
                    viewModel.orderBy.value = EntriesOrderBy.DESC
                }
                SortItem(R.string.sort_oldest_first, orderBy == EntriesOrderBy.ASC) {
                    viewModel.orderBy.value = EntriesOrderBy.ASC
                }
            }
        }
        IconButton(onClick = { showMenu.value = !showMenu.value }) {
            Icon(painterResource(R.drawable.ic_sort), contentDescription = stringResource(R.string.sort))
        }
    }
}

@Composable
private fun SortItem(label: Int, checked: Boolean, onClick: () -> Unit) {
    DropdownMenuItem(
        text = { Text(stringResource(label)) },
        onClick = onClick,
        trailingIcon = { if (checked) Icon(painterResource(R.drawable.ic_check), contentDescription = null) },
    )
}

@Composable
internal fun DayHeader(info: JourneyListItemInfo) {
    val date = info.groupDate ?: return
    Text(
        DateFormat.getDateInstance(DateFormat.FULL).format(date),
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun EntryCard(info: JourneyListItemInfo, selected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, preview: String? = null) {
    val entry = info.entry ?: return
    Card(
        colors = CardDefaults.cardColors(
            containerColor = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface,
        ),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(
                DateFormat.getTimeInstance(DateFormat.SHORT).format(entry.date),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(preview ?: entry.preview(), style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The lists' rows carry no text: the previews of the entries shown, read as they come. */
@Composable
internal fun rememberPreviews(viewModel: GenericViewModel, jIds: List<String>): Map<String, String> {
    val previews = remember { mutableStateMapOf<String, String>() }
    LaunchedEffect(jIds) {
        jIds.filter { it !in previews }.forEach { jId ->
            withContext(Dispatchers.IO) { viewModel.journalPreviewText(jId) }?.let { previews[jId] = it }
        }
    }
    return previews
}
