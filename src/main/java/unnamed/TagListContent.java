/*
 * Composes a tag picker dialog. Variant 0 draws a dialog-styled surface whose content is an
 * instance of this class with variant 1, and variant 1 lays out the picker. The picker observes
 * all tags from EditorViewModel, keeps a search query and an editable selection in remembered
 * state, and filters both by the query. It shows a search row, a fixed-height scrolling tag list
 * with an empty message, and cancel and save buttons. Both buttons pass onTagsChanged to
 * TagResultAction, the save one together with the live selection.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.AlertDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.EditorViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class TagListContent implements Function2 {
    /**
     * 0 selects the outer surface and any other value the picker body; the surface builds its
     * content with 1.
     */
    public final byte variant;
    public final EditorViewModel viewModel;
    /**
     * Seeds the picker's selection once; edits then happen on a separate remembered list, never on
     * this one.
     */
    public final ArrayList selectedTags;
    public final Function1 onTagsChanged;

    public TagListContent(EditorViewModel viewModel, ArrayList selectedTags, Function1 onTagsChanged, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.selectedTags = selectedTags;
        this.onTagsChanged = onTagsChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 onTagsChanged = this.onTagsChanged;
        ArrayList selectedTags = this.selectedTags;
        EditorViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // skipping is false only when the low two bits of changed are exactly 2.
                // shouldExecute gets it with bit 0 and decides whether the body runs; otherwise
                // the whole group is skipped.
                boolean skipping = (changed & 3) != 2;
                if (composer.shouldExecute(skipping, changed & 1)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // Wrap-content modifiers center the surface, which takes AlertDialogDefaults'
                    // shape and container colour. Its content is the variant 1 instance capturing
                    // the same three fields, wrapped by rememberComposableLambda under a fixed
                    // key.
                    TagPickerParts.surface(
                            SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false),
                            AlertDialogDefaults.INSTANCE.getShape(composer, 6),
                            AlertDialogDefaults.INSTANCE.getContainerColor(composer, 6),
                            0L, 0.0F, 0.0F,
                            null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(
                                    -1306365621,
                                    true,
                                    new TagListContent(viewModel, selectedTags, onTagsChanged, (byte) 1),
                                    composer,
                                    54
                            ),
                            composer, 12582918, 120
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // These three node setters are reused by every layout block in this branch.
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                boolean skipping = (changed & 3) != 2;
                int key1 = changed & 1;
                if (composer.shouldExecute(skipping, key1)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier modifier2 = LayoutKit.padding(LayoutKit.padding(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), 6.0F, 0.0F, 6.0F, 0.0F, 2);

                    // Column children stack with no added spacing and align to the start edge.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(
                            TagPickerParts.spacedBy(0.0F),
                            Alignment.Companion.getStart(), composer, 6
                    );

                    int materialized = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composeCtx = composer.getCurrentCompositionLocalMap();

                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier2);

                    ComposeUiNode.Companion.getClass();

                    // Each layout block below uses this same call order: startReusableNode, then createNode or useNode, measure
                    // policy, locals and key hash, pending updates, then the modifier. Column, row, box and button row all
                    // repeat it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, setMeasurePolicy, policy);
                    NodeHelpers.applyLocals(composer, composeCtx, setLocals, materialized, composer);
                    NodeUpdater.applyPending(composer);

                    NodeUpdater.set(composer, setModifier, columnModifier);

                    // Subscribes to the view model's tag LiveData; each new emission recomposes
                    // this block with the new list.
                    Object tagsVal = LiveDataAdapterKt.observeAsState(
                            viewModel.getAllTagWordWrappersFromBag(),
                            composer,
                            0
                    ).getValue();

                    Iterable tags = (List) tagsVal;
                    // A null tag list becomes the empty list, so the loops below never iterate null.
                    if (tags == null) {
                        tags = CollectionsKt.emptyList();
                    }

                    // rememberedValue reads the next slot in call order. The remember blocks below
                    // (query, selection, coroutine scope, search action, list content, cancel,
                    // save) must keep their order and must not become conditional, or every later
                    // read gets the wrong value.
                    Object cachedQuery = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    Object queryHolder;
                    if (cachedQuery == empty) {
                        // The query starts empty; with structural equality, setting an equal
                        // string does not trigger recomposition.
                        cachedQuery = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(cachedQuery);
                    }
                    queryHolder = cachedQuery;

                    MutableState query = (MutableState) queryHolder;

                    // Built only when the slot is empty, on first composition, as a snapshot list
                    // copied from selectedTags. After that the remembered list is kept, so later
                    // values of selectedTags are not read here.
                    Object selectedTagsHolder = composer.rememberedValue();
                    if (selectedTagsHolder == empty) {
                        String[] clone = (String[]) selectedTags.toArray(new String[0]);
                        Object[] initial = Arrays.copyOf(clone, clone.length);

                        SnapshotStateList newList = new SnapshotStateList();

                        newList.addAll(ArraysKt.toList(initial));

                        composer.updateRememberedValue(newList);
                        selectedTagsHolder = newList;
                    }

                    SnapshotStateList selected = (SnapshotStateList) selectedTagsHolder;

                    // Candidates are the tags whose tagWord is not already in the selection.
                    List unselectedTags = new ArrayList();
                    Iterator tagIterator = tags.iterator();
                    while (tagIterator.hasNext()) {
                        Object element = tagIterator.next();
                        TagWordBagWrapper tag = (TagWordBagWrapper) element;
                        if (!CollectionsKt.contains(selected, JournalWrapperPartsKt.tagWord(tag))) {
                            unselectedTags.add(element);
                        }
                    }

                    List filteredTags = new ArrayList();
                    Iterator unselectedIterator = unselectedTags.iterator();
                    while (unselectedIterator.hasNext()) {
                        Object element = unselectedIterator.next();
                        TagWordBagWrapper tag = (TagWordBagWrapper) element;
                        String name = JournalWrapperPartsKt.tagWord(tag);
                        // Case-sensitive substring match against the trimmed query: " ab " becomes
                        // "ab", so "abc" matches and "ABC" does not. An empty query matches every
                        // non-null name, and tags with a null word are dropped.
                        if (name != null && StringsKt.contains(name, StringsKt.trim((String) query.getValue()).toString(), false)) {
                            filteredTags.add(element);
                        }
                    }

                    List filteredSelected = new ArrayList();
                    Iterator selectedIterator = ((Iterable) selected).iterator();
                    while (selectedIterator.hasNext()) {
                        Object element = selectedIterator.next();
                        String tag = (String) element;
                        // Selected entries are cast to String and filtered by the same trimmed,
                        // case-sensitive rule.
                        if (StringsKt.contains(tag, StringsKt.trim((String) query.getValue()).toString(), false)) {
                            filteredSelected.add(element);
                        }
                    }
                    // Shown in reverse selection order: selected [a, b, c] with an empty query
                    // gives [c, b, a].
                    List tagList = CollectionsKt.reversed(filteredSelected);

                    // Starts at the first item with zero scroll offset; the search action and the
                    // list content share this one state.
                    LazyListState pagerState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);

                    // Created once and kept in its slot, so every recomposition hands the actions
                    // the same scope instance.
                    Object scopeHolder = composer.rememberedValue();
                    if (scopeHolder == empty) {
                        Object newScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                        composer.updateRememberedValue(newScope);
                        scopeHolder = newScope;
                    }
                    CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();

                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                            Arrangement.INSTANCE.getStart(),
                            Alignment.Companion.getTop(),
                            composer,
                            0
                    );
                    int h1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composeCtx1 = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);

                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeHelpers.applyLocals(composer, composeCtx1, setLocals, h1, composer);
                    NodeUpdater.applyPending(composer);

                    NodeUpdater.set(composer, setModifier, rowModifier);

                    // Bitwise | makes both checks run every time. Each changed call reads its own
                    // slot, so short-circuiting would skip a read and misalign the slots that
                    // follow. The action is rebuilt when the scope instance or the list state
                    // differs from the last composition.
                    boolean invalidSearch = composer.changedInstance(coroutineScope) | composer.changed(pagerState);
                    Object searchAction = composer.rememberedValue();
                    if (invalidSearch || searchAction == empty) {
                        searchAction = new TagAddAction(
                                selected,
                                query,
                                coroutineScope,
                                pagerState
                        );
                        composer.updateRememberedValue(searchAction);
                    }

                    // The field edits query and runs the remembered TagAddAction as its action;
                    // that action also holds the selection, the scope and the list state.
                    TagPickerParts.tagField(query, null, (Function0) searchAction, composer, 6);

                    composer.endNode();

                    Dividers.divider(null, 0.0F, 0L, composer, 0, 7);

                    // Region for the tag list: full width, with 188 passed to Sizing.height.
                    Modifier filteredTagsModifier = Sizing.height(
                            SizeKt.fillMaxWidth(modifier, 1.0F),
                            188.0F
                    );
                    // Box children stack from the top-start corner; the empty message overrides
                    // this with its own center alignment.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

                    int h2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composeCtx2 = composer.getCurrentCompositionLocalMap();
                    Modifier filteredTagsModifier2 = ComposedModifierKt.materializeModifier(composer, filteredTagsModifier);
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    NodeHelpers.applyLocals(composer, composeCtx2, setLocals, h2, composer);
                    NodeUpdater.applyPending(composer);

                    NodeUpdater.set(composer, setModifier, filteredTagsModifier2);

                    Modifier pagerModifier = SizeKt.fillMaxSize(modifier, 1.0F);

                    // Same | pattern: all four checks run, and TagListItems is rebuilt when either
                    // list, the scope or the list state differs. tagList and filteredTags are new
                    // list objects built on every pass.
                    boolean invalidLists = (composer.changedInstance(tagList) | composer.changedInstance(filteredTags)) | composer.changedInstance(coroutineScope);
                    boolean invalidPages = invalidLists | composer.changed(pagerState);

                    Object pageContent = composer.rememberedValue();
                    if (invalidPages || pageContent == empty) {
                        pageContent = new TagListItems(
                                tagList,
                                filteredTags,
                                selected,
                                coroutineScope,
                                pagerState
                        );
                        composer.updateRememberedValue(pageContent);
                    }

                    // The lazy column fills the box, and TagListItems supplies its items from the
                    // two filtered lists and the live selection.
                    TagPickerParts.lazyColumn(
                            pagerModifier,
                            pagerState,
                            (Function1) pageContent,
                            composer,
                            6
                    );

                    // The test uses the whole selection, not the filtered one. With no candidate
                    // matching and one tag selected, no message shows even when the query also
                    // hides that tag.
                    if (filteredTags.isEmpty() && selected.isEmpty()) {
                        // Each branch calls startReplaceGroup with its own key and then endReplaceGroup, so both paths
                        // make the same pair of calls.
                        composer.startReplaceGroup(-457245491);
                        String emptyText = StringResources_androidKt.stringResource(R.string.empty_tags, composer, 0);
                        long textColor = TagPickerParts.hintColor(
                                0.5F,
                                composer, 6
                        );
                        // Centered inside the box through BoxScope's align.
                        Modifier textModifier = BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getCenter());
                        int style = 3;
                        TagPickerParts.text(
                                emptyText, textModifier, textColor, style, composer, 0
                        );
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-456879629);
                        composer.endReplaceGroup();
                    }

                    composer.endNode();

                    Dividers.divider(null, 0.0F, 0L, composer, 0, 7);

                    // The button row sits at the column's end and spaces its buttons 8 apart.
                    Alignment.Horizontal section2Spec = Alignment.Companion.getEnd();
                    Modifier section2Container = ColumnScopeInstance.INSTANCE.align(modifier, section2Spec);

                    MeasurePolicy section2Policy = RowKt.rowMeasurePolicy(
                            TagPickerParts.spacedBy(8.0F),
                            Alignment.Companion.getTop(),
                            composer,
                            6
                    );

                    int h3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composeCtx3 = composer.getCurrentCompositionLocalMap();
                    Modifier section2Modifier = ComposedModifierKt.materializeModifier(composer, section2Container);

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, setMeasurePolicy, section2Policy);
                    NodeHelpers.applyLocals(composer, composeCtx3, setLocals, h3, composer);
                    NodeUpdater.applyPending(composer);

                    NodeUpdater.set(composer, setModifier, section2Modifier);

                    // Cancel action, rebuilt only when onTagsChanged changes; it passes null where
                    // the save action passes the selection.
                    boolean invalidDismiss = composer.changed(onTagsChanged);
                    Object dismissAction = composer.rememberedValue();
                    if (invalidDismiss || dismissAction == empty) {
                        dismissAction = new TagResultAction(onTagsChanged, null);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Function0 action7 = (Function0) dismissAction;
                    TagPickerParts.textButton(action7, RowScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getCenterVertically()), TagPickerParts.cancelButtonContent, composer, 0);

                    // Save action, with its own changed check and slot. It holds the live
                    // selection list itself, so it sees edits made after it was remembered.
                    boolean invalidConfirm = composer.changed(onTagsChanged);
                    Object confirmAction = composer.rememberedValue();
                    if (invalidConfirm || confirmAction == empty) {
                        confirmAction = new TagResultAction(onTagsChanged, selected);
                        composer.updateRememberedValue(confirmAction);
                    }
                    Function0 action8 = (Function0) confirmAction;
                    TagPickerParts.textButton(action8, RowScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getCenterVertically()), TagPickerParts.saveButtonContent, composer, 0);

                    // One endNode for each startReusableNode above. These two close the button row and then the
                    // outer column; the row and box were closed earlier.
                    composer.endNode();
                    composer.endNode();
                    return unit;
                }

                // Reached when shouldExecute declines; the column and all its children stay as
                // last composed.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
