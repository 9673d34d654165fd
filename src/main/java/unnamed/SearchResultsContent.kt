/*
 * Renders the search screen body as a Compose lambda that takes the scaffold padding. invoke
 * checks the change flags, then either runs Content or skips the group. Content reads
 * loadingState. When it is true, it builds a filter list with SearchFilterList and shows it in a
 * LazyColumn driven by bottomSheetState. When it is false and both searchResults and matchingTags
 * are empty, it shows an empty state: a filter chip, a notice when encryptionKey is non-null, and
 * a message. Otherwise it groups the results through the view model and lists them with
 * SearchListContent in a LazyColumn driven by listState. The MutableState fields are passed
 * through unchanged to those list builders, which read or write them.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.SearchViewModel
import java.security.PrivateKey
import java.util.ArrayList

/**
 * Composable body of the search screen: the filter list while nothing is searched, otherwise an
 * empty state or the result list.
 */
class SearchResultsContent(
    @JvmField val searchViewModel: SearchViewModel,
    @JvmField val bottomSheetState: LazyListState,
    @JvmField val navigator: (Any?) -> Any?,
    @JvmField val context: Context,
    @JvmField val queryState: MutableState<String>,
    @JvmField val recentTags: ArrayList<Any?>,
    @JvmField val suggestedTags: ArrayList<Any?>,
    @JvmField val searchResults: SnapshotStateList<Any?>,
    @JvmField val matchingTags: SnapshotStateList<Any?>,
    @JvmField val loadingState: State<Boolean>,
    @JvmField val tagWords: SnapshotStateList<Any?>,
    @JvmField val listState: LazyListState,
    @JvmField val encryptionKey: PrivateKey?,
    @JvmField val onClickTag: MutableState<Boolean>,
    @JvmField val onClickRecent: MutableState<String>,
    @JvmField val onClickSuggestion: MutableState<String?>,
    @JvmField val onSearch: MutableState<Boolean>
) : (PaddingValues, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var changedFlags = changed
        // The bits masked by 6 describe padding; when neither is set, the composer is asked
        // directly, and 4 marks it changed while 2 marks it the same.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or if (composer.changed(padding)) 4 else 2
        }
        // For example, changed 0 with an equal padding gives flags 2, and 2 and 19 is 2, not 18,
        // so the body runs; only a masked value of exactly 18 skips it.
        val shouldRun = (changedFlags and 19) != 18
        // shouldExecute also receives the lowest flag bit, and skipToGroupEnd keeps the earlier
        // output when the body does not run.
        if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
            invokeComposable(composer) { Content(padding) }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(padding: PaddingValues) {
        // The coroutine scope is created once and kept across recompositions.
        val scope = rememberCoroutineScope()
        // The layout direction is read once here, so start and end padding resolve correctly for
        // right-to-left layouts in both lists.
        val layoutDirection = LocalLayoutDirection.current
        Box(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp), RectangleShape)
                .padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding())
        ) {
            // True while nothing is searched (no text, no filter): the filters to pick from;
            // false the search results.
            val hasResults = loadingState.value
            val viewModel = searchViewModel
            val query = queryState
            // The branch is picked on every recomposition, so flipping loadingState swaps the
            // filter list for the results view and back.
            if (hasResults) {
                // Which groups are open; saveable so they survive configuration changes. The
                // tags are open at first.
                val favoriteTags = rememberSaveable { mutableStateOf(true) }
                val archivedTags = rememberSaveable { mutableStateOf(false) }
                val deletedTags = rememberSaveable { mutableStateOf(false) }
                // Before the LiveData emits, observeAsState yields null, which becomes an empty
                // list so the filter list can still be built.
                val tagWordList = viewModel.allTagWordWrappersFromBag.observeAsState().value ?: emptyList()
                val tagWordsLocal = tagWords
                // derivedStateOf makes readers of selection recompose only when the tag list
                // switches between empty and non-empty, not on every edit.
                val selection = remember { derivedStateOf { tagWordsLocal.isNotEmpty() } }
                // The list content is rebuilt whenever any captured input changes.
                val content = remember(selection, navigator, context, tagWordList, favoriteTags, query, recentTags, archivedTags, suggestedTags, deletedTags) {
                    SearchFilterList(
                        tagWordsLocal, tagWordList, recentTags, suggestedTags, selection, navigator, context,
                        favoriteTags, query, archivedTags, deletedTags
                    )
                }
                // The top and bottom padding were already applied on the Box, so this list takes
                // only the horizontal padding, resolved for the current direction.
                LazyColumn(
                    Modifier.fillMaxSize(), bottomSheetState,
                    PaddingValues(start = padding.calculateStartPadding(layoutDirection), end = padding.calculateEndPadding(layoutDirection)),
                    verticalArrangement = Arrangement.Top,
                    content = content,
                )
            } else {
                val results = searchResults
                val tags = matchingTags
                val key = encryptionKey
                // Empty state appears only when both search results and matching files are empty.
                if (results.isEmpty() && tags.isEmpty()) {
                    Column(Modifier.fillMaxSize()) {
                        // Header with the current filter and the encryption notice
                        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The filter chip is shown only for a filter; its tap clears it.
                            if (query.value.isNotBlank()) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The chip is called with the current composer and 0 as its
                                    // change flags; clearing query.value recomposes this block and
                                    // hides the chip.
                                    SearchScreenKt.FilterChip(query.value, { query.value = "" }, currentComposer, 0)
                                }
                            }
                            if (key != null) {
                                // The notice uses two string resources, an icon and full width; it
                                // appears only while encryptionKey is non-null.
                                noticeCard(
                                    stringResource(R.string.limited_functionality), stringResource(R.string.limited_functionality_e2ee),
                                    R.drawable.ic_e2ee, Modifier.fillMaxWidth(),
                                )
                            }
                        }
                        // Centered empty-state message
                        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                            // The surrounding Column centres the message both ways within the
                            // space left under the header.
                            emptyState(R.drawable.ms_rounded_feature_search_24, R.string.text_empty_find, R.string.text_empty_find_subtitle)
                        }
                    }
                } else {
                    Column {
                        // Grouping runs on every recomposition of this branch.
                        val groupedResults = viewModel.groupAndFlattenToInfo(results as List<JournalWrapper>)
                        // As with the filter list, this derived state changes only when
                        // matchingTags goes from empty to non-empty or back.
                        val selection = remember { derivedStateOf { tags.isNotEmpty() } }
                        // Each side adds 16.dp to the scaffold inset: a start inset of 0.dp gives
                        // 16.dp, and a start inset of 8.dp gives 24.dp.
                        val contentPadding = PaddingValues(
                            padding.calculateStartPadding(layoutDirection) + 16.dp, 16.dp,
                            padding.calculateEndPadding(layoutDirection) + 16.dp, 16.dp,
                        )
                        // groupedResults is recomputed every pass and is one of the keys, so the
                        // content lambda is rebuilt whenever the grouping yields a different
                        // value.
                        val content = remember(query, key, selection, onClickTag, navigator, onClickRecent, groupedResults, viewModel, onClickSuggestion, onSearch, scope, context) {
                            SearchListContent(
                                tags, results, groupedResults, query, key, selection, onClickTag, navigator, onClickRecent,
                                viewModel, onClickSuggestion, scope, onSearch, context
                            )
                        }
                        // This list scrolls with listState rather than bottomSheetState, so the
                        // result list and the filter list each keep their own scroll position.
                        LazyColumn(Modifier.fillMaxSize(), listState, contentPadding, content = content)
                    }
                }
            }
        }
    }
}
