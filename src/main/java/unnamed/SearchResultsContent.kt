package unnamed

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.SearchViewModel
import java.security.PrivateKey
import java.util.ArrayList

/**
 * Composable body of the search screen: tag lists while loading state is true, otherwise an empty
 * state or the result list.
 */
class SearchResultsContent(
    @JvmField val searchViewModel: SearchViewModel,
    @JvmField val bottomSheetState: ListScrollState,
    @JvmField val navigator: NavigatorAction,
    @JvmField val context: Context,
    @JvmField val queryState: MutableStateHolder,
    @JvmField val recentTags: ArrayList<Any?>,
    @JvmField val suggestedTags: ArrayList<Any?>,
    @JvmField val searchResults: SnapshotStateList<Any?>,
    @JvmField val matchingTags: SnapshotStateList<Any?>,
    @JvmField val loadingState: ReadOnlyStateHolder,
    @JvmField val tagWords: SnapshotStateList<Any?>,
    @JvmField val listState: ListScrollState,
    @JvmField val encryptionKey: PrivateKey?,
    @JvmField val onClickTag: MutableStateHolder,
    @JvmField val onClickRecent: MutableStateHolder,
    @JvmField val onClickSuggestion: MutableStateHolder,
    @JvmField val onSearch: MutableStateHolder
) : ComposeFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as ContentPadding
        val composer = p2 as UiComposer
        var changedFlags = p3 as Int
        val startAlignment = Alignments.Start
        // Bits 1 and 2 describe whether padding changed; they are filled from the composer only
        // when the caller left them unknown.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or if ((composer as UiComposerImpl).changed(padding)) 4 else 2
        }
        // 18 under mask 19 means no parameter changed and no forced run, letting the composer skip
        // the body.
        val shouldRun = (changedFlags and 19) != 18
        val forceFlag = changedFlags and 1
        val composerImpl = composer as UiComposerImpl
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            val localContext = AndroidLocals.localContext
            val title = ContextPrefs.getTitle(composerImpl.consume(localContext) as Context)
            val titleLength = ContextPrefs.getTitleLength(composerImpl.consume(localContext) as Context)
            // The coroutine scope is created once and kept across recompositions through the
            // remembered slot.
            var scopeValue = composerImpl.rememberedValue()
            val empty = ComposerConstants.Empty
            // Identity against the composer's Empty marker tells an unset remembered slot from a
            // stored value.
            if (scopeValue === empty) {
                scopeValue = ComposeHelpers.createCoroutineScope(composerImpl)
                composerImpl.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as UiCoroutineScope
            val modifierRoot = ModifierRoot.INSTANCE
            // Only top and bottom padding go on the outer box; start and end are applied inside
            // each list's content padding.
            val boxModifier = PaddingHelpers.paddingDefault(
                ComposeHelpers.background(
                    SizeModifiers.fillMaxSize(modifierRoot, 1.0f),
                    ColorSchemes.surfaceAtElevation(composerImpl.consume(ColorSchemes.localColorScheme) as ThemeColors, 2.0f),
                    BasicShapes.rectangle
                ),
                0.0f, padding.top(), 0.0f, padding.bottom(), 5
            )
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.TopStart, false)
            val boxHash = composerImpl.compoundKeyHash.hashCode()
            val boxLocals = composerImpl.currentLocalMap()
            val boxMaterialized = ComposeHelpers.materialize(composerImpl, boxModifier)
            // Each layout node either is created on first composition or reuses the existing node;
            // setters after it must run in this order.
            composerImpl.startReusableNode()
            val inserting = composerImpl.inserting
            val nodeConstructor = LayoutNodes.nodeConstructor
            if (inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy)
            val setLocals = NodeSetters.setLocals
            NodeHelpers.applyLocals(composerImpl, boxLocals, setLocals, boxHash, composerImpl)
            NodeUpdater.finishUpdate(composerImpl)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composerImpl, setModifier, boxMaterialized)
            // The name suggests results, but true here selects the tag browser branch and false
            // the search results.
            val hasResults = loadingState.getValue() as Boolean
            val viewModel = searchViewModel
            val navigatorLocal = navigator
            val contextLocal = context
            val query = queryState

            if (hasResults) {
                // Each branch opens its own replace group with a distinct key so switching
                // branches replaces rather than mixes their slots.
                composerImpl.startReplaceGroup(-450501876)
                val favoriteTagsInputs = arrayOfNulls<Any>(0)
                var favoriteFactory = composerImpl.rememberedValue()
                if (favoriteFactory === empty) {
                    favoriteFactory = StateFactory(26)
                    composerImpl.updateRememberedValue(favoriteFactory)
                }
                // Favorite, archived and deleted selections are saveable so they survive
                // configuration changes; their factories are remembered once.
                val favoriteTags = SaveableHelpers.rememberSaveable(favoriteTagsInputs, favoriteFactory as Producer, composerImpl, 48) as MutableStateHolder
                val archivedTagsInputs = arrayOfNulls<Any>(0)
                var archivedFactory = composerImpl.rememberedValue()
                if (archivedFactory === empty) {
                    archivedFactory = StateFactory(27)
                    composerImpl.updateRememberedValue(archivedFactory)
                }
                val archivedTags = SaveableHelpers.rememberSaveable(archivedTagsInputs, archivedFactory as Producer, composerImpl, 48) as MutableStateHolder
                val deletedTagsInputs = arrayOfNulls<Any>(0)
                var deletedFactory = composerImpl.rememberedValue()
                if (deletedFactory === empty) {
                    deletedFactory = StateFactory(28)
                    composerImpl.updateRememberedValue(deletedFactory)
                }
                val deletedTags = SaveableHelpers.rememberSaveable(deletedTagsInputs, deletedFactory as Producer, composerImpl, 48) as MutableStateHolder
                var tagWordList = ComposeSupport.collectAsState(viewModel.getAllTagWordWrappersFromBag(), composerImpl, 0).getValue() as List<*>?
                if (tagWordList == null) {
                    // A null emission from the tag word flow is shown as an empty list.
                    tagWordList = EmptyItems.INSTANCE
                }
                var selectionProducer = composerImpl.rememberedValue()
                val tagWordsLocal = tagWords
                if (selectionProducer === empty) {
                    selectionProducer = SnapshotListLambda(tagWordsLocal, 14)
                    composerImpl.updateRememberedValue(selectionProducer)
                }
                val selection = DerivedStates.rememberDerived(selectionProducer as Producer, composerImpl, 48)
                val listModifier = SizeModifiers.fillMaxSize(modifierRoot, 1.0f)
                val layoutDirection = UiLocals.localLayoutDirection
                val contentPadding = PaddingHelpers.paddingValuesDefault(
                    PaddingHelpers.startPadding(padding, composerImpl.consume(layoutDirection) as LayoutDirectionValue),
                    0.0f,
                    PaddingHelpers.endPadding(padding, composerImpl.consume(layoutDirection) as LayoutDirectionValue),
                    0.0f,
                    10
                )
                val arrangement = SpacedArrangement(0.0f, true, AlignmentLambda(18))
                // The list content lambda is rebuilt whenever any captured input changes; leaving
                // an input out of these checks would keep a stale lambda.
                val changed1 = composerImpl.changedInstance(selection) or composerImpl.changed(navigatorLocal) or
                    composerImpl.changedInstance(contextLocal) or composerImpl.changedInstance(tagWordList) or
                    composerImpl.changed(favoriteTags) or composerImpl.changed(query)
                val recent = recentTags
                val changed2 = changed1 or composerImpl.changedInstance(recent) or composerImpl.changed(archivedTags)
                val suggested = suggestedTags
                val changed3 = changed2 or composerImpl.changedInstance(suggested) or composerImpl.changed(deletedTags)
                var content = composerImpl.rememberedValue()
                if (changed3 || content === empty) {
                    content = TagListContent(
                        tagWordsLocal, tagWordList, recent, suggested, selection, navigatorLocal, contextLocal,
                        favoriteTags, query, archivedTags, deletedTags
                    )
                    composerImpl.updateRememberedValue(content)
                }
                LazyLists.lazyColumn(
                    listModifier, bottomSheetState, contentPadding, arrangement, null, null, false, null,
                    content as ListContent, composerImpl, 24582, 488
                )
                composerImpl.end(false)
            } else {
                val results = searchResults
                val noResults = results.isEmpty()
                val tags = matchingTags
                val key = encryptionKey
                val topArrangement = Arrangements.top
                // Empty state appears only when both search results and matching tags are empty.
                if (noResults && tags.isEmpty()) {
                    composerImpl.startReplaceGroup(-425329969)
                    val columnModifier = SizeModifiers.fillMaxSize(modifierRoot, 1.0f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0)
                    val columnHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentLocalMap()
                    val columnMaterialized = ComposeHelpers.materialize(composerImpl, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
                    NodeHelpers.applyLocals(composerImpl, columnLocals, setLocals, columnHash, composerImpl)
                    NodeUpdater.finishUpdate(composerImpl)
                    NodeUpdater.set(composerImpl, setModifier, columnMaterialized)

                    // Header with the current query and the encryption notice
                    val headerModifier = PaddingHelpers.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 16.0f)
                    val headerPolicy = ColumnPolicies.columnMeasurePolicy(
                        SpacedArrangement(8.0f, true, AlignmentLambda(18)), startAlignment, composerImpl, 6
                    )
                    val headerHash = composerImpl.compoundKeyHash.hashCode()
                    val headerLocals = composerImpl.currentLocalMap()
                    val headerMaterialized = ComposeHelpers.materialize(composerImpl, headerModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, headerPolicy)
                    NodeHelpers.applyLocals(composerImpl, headerLocals, setLocals, headerHash, composerImpl)
                    NodeUpdater.finishUpdate(composerImpl)
                    NodeUpdater.set(composerImpl, setModifier, headerMaterialized)
                    // The query chip is shown only for a non-blank query; the empty group keeps
                    // the slot structure stable either way.
                    if (!TextChecks.isBlank(query.getValue() as String)) {
                        composerImpl.startReplaceGroup(1811397087)
                        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.CenterVertically, composerImpl, 0)
                        val rowHash = composerImpl.compoundKeyHash.hashCode()
                        val rowLocals = composerImpl.currentLocalMap()
                        val rowMaterialized = ComposeHelpers.materialize(composerImpl, modifierRoot)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
                        NodeHelpers.applyLocals(composerImpl, rowLocals, setLocals, rowHash, composerImpl)
                        NodeUpdater.finishUpdate(composerImpl)
                        NodeUpdater.set(composerImpl, setModifier, rowMaterialized)
                        val queryText = query.getValue() as String
                        val queryChanged = composerImpl.changed(query)
                        var onQueryAction = composerImpl.rememberedValue()
                        // The chip action captures the query state, so it is rebuilt when that
                        // state holder changes.
                        if (queryChanged || onQueryAction === empty) {
                            onQueryAction = QueryUpdateLambda(query, 28)
                            composerImpl.updateRememberedValue(onQueryAction)
                        }
                        SearchChips.queryChip(queryText, onQueryAction as Producer, composerImpl, 0)
                        composerImpl.end(true)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1811637337)
                        composerImpl.end(false)
                    }
                    // A non-null encryption key shows the limited-functionality notice for
                    // end-to-end encrypted data.
                    if (key != null) {
                        composerImpl.startReplaceGroup(1811705134)
                        ComposeSupport.noticeCard(
                            ComposeHelpers.stringResource(composerImpl, R.string.limited_functionality),
                            ComposeHelpers.stringResource(composerImpl, R.string.limited_functionality_e2ee),
                            R.drawable.ic_e2ee, 0, SizeModifiers.fillMaxWidth(modifierRoot, 1.0f),
                            composerImpl, 24576
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1812176985)
                        composerImpl.end(false)
                    }
                    composerImpl.end(true)

                    // Centered empty-state message
                    val emptyModifier = SizeModifiers.fillMaxSize(modifierRoot, 1.0f)
                    val centerAlignment = Alignments.CenterHorizontally
                    val emptyPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerAlignment, composerImpl, 54)
                    val emptyHash = composerImpl.compoundKeyHash.hashCode()
                    val emptyLocals = composerImpl.currentLocalMap()
                    val emptyMaterialized = ComposeHelpers.materialize(composerImpl, emptyModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, emptyPolicy)
                    NodeHelpers.applyLocals(composerImpl, emptyLocals, setLocals, emptyHash, composerImpl)
                    NodeUpdater.finishUpdate(composerImpl)
                    NodeUpdater.set(composerImpl, setModifier, emptyMaterialized)
                    EmptyStates.emptyState(
                        R.drawable.ms_rounded_feature_search_24, R.string.text_empty_find,
                        R.string.text_empty_find_subtitle, false, null, composerImpl, 0, 24
                    )
                    // Closes the empty-state column, the outer column node and the replace group
                    // opened for this branch.
                    GroupEnds.endNodes(composerImpl, true, true, false)
                } else {
                    composerImpl.startReplaceGroup(-438402421)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0)
                    val columnHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentLocalMap()
                    val columnMaterialized = ComposeHelpers.materialize(composerImpl, modifierRoot)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
                    NodeHelpers.applyLocals(composerImpl, columnLocals, setLocals, columnHash, composerImpl)
                    NodeUpdater.finishUpdate(composerImpl)
                    NodeUpdater.set(composerImpl, setModifier, columnMaterialized)
                    // Grouping runs on every recomposition of this branch and its result is
                    // compared by instance below.
                    val groupedResults = viewModel.groupAndFlattenToInfo(results)
                    var selectionProducer = composerImpl.rememberedValue()
                    if (selectionProducer === empty) {
                        selectionProducer = SnapshotListLambda(tags, 15)
                        composerImpl.updateRememberedValue(selectionProducer)
                    }
                    val selection = DerivedStates.rememberDerived(selectionProducer as Producer, composerImpl, 48)
                    val listModifier = SizeModifiers.fillMaxSize(modifierRoot, 1.0f)
                    val layoutDirection = UiLocals.localLayoutDirection
                    // Lists add 16 on each horizontal side on top of the layout-direction-aware
                    // inset from the scaffold.
                    val startPad = PaddingHelpers.startPadding(padding, composerImpl.consume(layoutDirection) as LayoutDirectionValue) + 16.0f
                    val endPad = PaddingHelpers.endPadding(padding, composerImpl.consume(layoutDirection) as LayoutDirectionValue) + 16.0f
                    val contentPadding = PaddingSpec(startPad, 16.0f, endPad, 16.0f)
                    val arrangement = SpacedArrangement(0.0f, true, AlignmentLambda(18))
                    val changed1 = composerImpl.changed(query) or composerImpl.changedInstance(key) or composerImpl.changedInstance(selection)
                    val tagClick = onClickTag
                    val changed2 = changed1 or composerImpl.changed(tagClick) or composerImpl.changed(navigatorLocal)
                    val recentClick = onClickRecent
                    val changed3 = changed2 or composerImpl.changed(recentClick) or composerImpl.changedInstance(groupedResults) or
                        composerImpl.changedInstance(viewModel) or composerImpl.changed(title) or composerImpl.changedInt(titleLength)
                    val suggestionClick = onClickSuggestion
                    val changed4 = changed3 or composerImpl.changed(suggestionClick)
                    val searchClick = onSearch
                    val changed5 = changed4 or composerImpl.changed(searchClick) or composerImpl.changedInstance(scope) or
                        composerImpl.changedInstance(contextLocal)
                    var content = composerImpl.rememberedValue()
                    // Titles and title length are part of the change check because the content
                    // lambda captures them.
                    if (changed5 || content === empty) {
                        content = SearchListContent(
                            tags, results, groupedResults, query, key, selection, tagClick, navigatorLocal, recentClick,
                            viewModel, title, titleLength, suggestionClick, scope, searchClick, contextLocal
                        )
                        composerImpl.updateRememberedValue(content)
                    }
                    LazyLists.lazyColumn(
                        listModifier, listState, contentPadding, arrangement, null, null, false, null,
                        content as ListContent, composerImpl, 24582, 488
                    )
                    composerImpl.end(true)
                    composerImpl.end(false)
                }
            }
            // Closes the outer box node opened above before returning.
            composerImpl.end(true)
        } else {
            // Nothing changed, so the composer skips this group's content unchanged.
            composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }
}
