package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.SearchViewModel;

import java.security.PrivateKey;
import java.util.ArrayList;

public abstract class SearchScreenKt {
    /**
     * Header row for one filter group: icon, title, optional count and an arrow that rotates while
     * expanded. Bit 4 of defaults means the tint uses the theme primary, bit 8 means no count, bit
     * 16 means collapsed.
     */
    public static final void FilterHeader(int titleRes, int iconRes, long tint, Integer count, boolean expanded,
            Action onClick, UiComposer composer, int changed, int defaults) {
        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        composerImpl.startRestartGroup(-1508878691);
        int dirty = (composerImpl.changed(titleRes) ? 4 : 2) | changed | (composerImpl.changed(iconRes) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            int tintBits;
            if ((defaults & 4) == 0 && composerImpl.changed(tint)) {
                tintBits = 256;
            } else {
                tintBits = 128;
            }
            dirty |= tintBits;
        }
        int countDefault = defaults & 8;
        int dirtyWithCount;
        Integer countValue;
        if (countDefault != 0) {
            dirtyWithCount = dirty | 0xc00;
            countValue = count;
        } else {
            countValue = count;
            dirtyWithCount = dirty | (composerImpl.changed(count) ? 2048 : 1024);
        }
        int expandedDefault = defaults & 0x10;
        int dirtyWithExpanded;
        if (expandedDefault != 0) {
            dirtyWithExpanded = dirtyWithCount | 0x6000;
        } else {
            dirtyWithExpanded = dirtyWithCount | (composerImpl.changed(expanded) ? 16384 : 8192);
        }
        int dirtyAll = dirtyWithExpanded | (composerImpl.changedInstance(onClick) ? 131072 : 65536);
        // The body is skipped only when no parameter changed; otherwise the defaults are applied
        // before anything is drawn.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composerImpl.startDefaults();
            // When restarting with valid defaults, the earlier default values are kept and only
            // the tint's change bits are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
            } else {
                if ((defaults & 4) != 0) {
                    tint = ((AndroidContext) composerImpl.consume(LocalColors.KEY)).primary;
                    dirtyAll &= ~0x380;
                }
                if (countDefault != 0) {
                    countValue = null;
                }
                if (expandedDefault != 0) {
                    expanded = false;
                }
            }
            composerImpl.endDefaults();
            // the arrow turns upside down while the header is expanded
            float rotation = expanded ? 180.0F : 0.0F;
            ReadOnlyStateHolder rotationState = FloatAnimations.animateFloat(rotation,
                    MaterialHelpers.tween(700, 0, null, 6), "", composerImpl, 3120, 20);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier fillWidth = ModifierFactory.fillMaxWidth(modifier, 1.0F);
            int onClickChanged = (dirtyAll & 0x70000) == 131072 ? 1 : 0;
            Object onClickLambda = composerImpl.rememberedValue();
            if (onClickChanged != 0 || onClickLambda == ComposerDefaults.EMPTY) {
                onClickLambda = new CallbackWrapper(onClick, (byte) 13);
                composerImpl.updateRememberedValue(onClickLambda);
            }
            UiModifier clickable = ConfigReader.clickable(fillWidth, false, null, null, (Action) onClickLambda, 15);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(0.0F, true, new ShapeSpec((byte) 18)), Alignments.START, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            Alignment2 localMap = composerImpl.currentCompositionLocalMap();
            UiModifier columnModifier = ComposeHelpers.materializeModifier(composerImpl, clickable);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = ComposeUiNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = SourceLabelExtensions.SET_MEASURE_POLICY;
            ComposeSemantics.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setKeyHash = SourceLabelExtensions.SET_KEY_HASH;
            ComposeSkipper.setLocalsAndHash(composerImpl, localMap, setKeyHash, keyHash, composerImpl);
            ComposeSemantics.applyNodeUpdates(composerImpl);
            NodeSetter setModifier = SourceLabelExtensions.SET_MODIFIER;
            ComposeSemantics.setNodeValue(composerImpl, setModifier, columnModifier);
            UiModifier rowPadding = PaddingModifiers.symmetricPadding(ModifierFactory.fillMaxWidth(modifier, 1.0F),
                    16.0F, 8.0F);
            RowPolicy rowPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(2.0F, true, new ShapeSpec((byte) 18)), Alignments.TOP, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            Alignment2 rowLocalMap = composerImpl.currentCompositionLocalMap();
            UiModifier rowModifier = ComposeHelpers.materializeModifier(composerImpl, rowPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSemantics.setNodeValue(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSkipper.setLocalsAndHash(composerImpl, rowLocalMap, setKeyHash, rowKeyHash, composerImpl);
            ComposeSemantics.applyNodeUpdates(composerImpl);
            ComposeSemantics.setNodeValue(composerImpl, setModifier, rowModifier);
            IconComposables.iconPainter(PainterResource.load(iconRes, dirtyAll & 0x70 | 6, composerImpl), null,
                    PaddingModifiers.padding(ModifierFactory.height(new SourceAdapter(centerVertically), 48.0F), 0.0F,
                            0.0F, 6.0F, 0.0F, 11), tint,
                    composerImpl, dirtyAll << 3 & 0x1c00 | 0x30, 0);
            String title = ComposeHelpers.stringResource(composerImpl, titleRes);
            TextWeight weight = TextWeight.EMPHASIS;
            TextCompose.text(title, new SourceAdapter(centerVertically), 0L, 0L, weight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, composerImpl, 1572864, 24960, 241596);
            ListItemOptions.spacer(composerImpl, new WeightModifier(1.0F, true));
            // The count and arrow are shown only when a count is given; with a null count the
            // header has no arrow, so expanded has no visible effect.
            if (countValue == null) {
                composerImpl.startReplaceGroup(-909953391);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-909953390);
                TextCompose.text(String.valueOf(countValue.intValue()),
                        RowAlignHelper.align(centerVertically, AlphaModifiers.alpha(modifier, 0.5F)), 0L, 0L, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241660);
                IconComposables.iconPainter(PainterResource.load(R.drawable.ic_keyboard_arrow_down, 6, composerImpl),
                        null,
                        ModifierFactory.height(AlphaModifiers.alpha(RotationModifiers.rotate(modifier,
                                ((Number) rotationState.getValue()).floatValue()).then(new SourceAdapter(centerVertically)),
                                0.5F), 24.0F), 0L,
                        composerImpl, 48, 8);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            MaterialHelpers.divider(AlphaModifiers.alpha(PaddingModifiers.padding(modifier, 16.0F, 0.0F, 0.0F, 0.0F,
                    14), 0.5F), 0.0F, 0L, composerImpl, 6, 6);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the resolved count and expanded values so a recomposition
            // of this scope redraws with the same state.
            scope.block = new FilterHeaderUpdater(titleRes, iconRes, tint, countValue, expanded, onClick, changed,
                    defaults);
        }
    }

    /**
     * One selectable row in a filter list; clicking passes this item's value to onClick. Bit 4 of
     * defaults means no icon, bit 8 means the tint comes from the item colours.
     */
    public static final void FilterItem(String value, String label, Integer icon, long tint, ValueAction onClick,
            UiComposer composer, int changed, int defaults) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        composerImpl.startRestartGroup(1501890274);
        int dirty = (composerImpl.changed(value) ? 4 : 2) | changed | (composerImpl.changed(label) ? 32 : 16);
        int iconDefault = defaults & 4;
        int dirtyWithIcon;
        Integer iconValue;
        if (iconDefault != 0) {
            dirtyWithIcon = dirty | 0x180;
            iconValue = icon;
        } else {
            iconValue = icon;
            dirtyWithIcon = dirty | (composerImpl.changed(icon) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            int tintBits;
            if ((defaults & 8) == 0 && composerImpl.changed(tint)) {
                tintBits = 2048;
            } else {
                tintBits = 1024;
            }
            dirtyWithIcon |= tintBits;
        }
        int dirtyAll = dirtyWithIcon | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
            } else {
                iconValue = iconDefault != 0 ? null : iconValue;
                if ((defaults & 8) != 0) {
                    tint = ((ColorUtils) composerImpl.consume(LocalItemColors.KEY)).value;
                    dirtyAll &= ~0x1c00;
                }
            }
            composerImpl.endDefaults();
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier fillWidth = ModifierFactory.fillMaxWidth(modifier, 1.0F);
            // The click lambda captures both onClick and value, so it is rebuilt when either
            // changes.
            int clickChanged = ((dirtyAll & 0xe) == 4 ? 1 : 0) | ((0xe000 & dirtyAll) == 16384 ? 1 : 0);
            Object onClickLambda = composerImpl.rememberedValue();
            if (clickChanged != 0 || onClickLambda == ComposerDefaults.EMPTY) {
                onClickLambda = new ItemClickLambda(onClick, value, (byte) 8);
                composerImpl.updateRememberedValue(onClickLambda);
            }
            UiModifier clickable = ConfigReader.clickable(fillWidth, false, null, null, (Action) onClickLambda, 15);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(0.0F, true, new ShapeSpec((byte) 18)), Alignments.START, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            Alignment2 localMap = composerImpl.currentCompositionLocalMap();
            UiModifier columnModifier = ComposeHelpers.materializeModifier(composerImpl, clickable);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = ComposeUiNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = SourceLabelExtensions.SET_MEASURE_POLICY;
            ComposeSemantics.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setKeyHash = SourceLabelExtensions.SET_KEY_HASH;
            ComposeSkipper.setLocalsAndHash(composerImpl, localMap, setKeyHash, keyHash, composerImpl);
            ComposeSemantics.applyNodeUpdates(composerImpl);
            NodeSetter setModifier = SourceLabelExtensions.SET_MODIFIER;
            ComposeSemantics.setNodeValue(composerImpl, setModifier, columnModifier);
            UiModifier rowPadding = PaddingModifiers.symmetricPaddingDefault(PaddingModifiers.padding(
                    ModifierFactory.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 16.0F, 0.0F, 10), 0.0F, 12.0F, 1);
            RowPolicy rowPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 18)), Alignments.TOP, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            Alignment2 rowLocalMap = composerImpl.currentCompositionLocalMap();
            UiModifier rowModifier = ComposeHelpers.materializeModifier(composerImpl, rowPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSemantics.setNodeValue(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSkipper.setLocalsAndHash(composerImpl, rowLocalMap, setKeyHash, rowKeyHash, composerImpl);
            ComposeSemantics.applyNodeUpdates(composerImpl);
            ComposeSemantics.setNodeValue(composerImpl, setModifier, rowModifier);
            // Rows without an icon show only the label, so labels do not line up with rows that
            // have one.
            if (iconValue == null) {
                composerImpl.startReplaceGroup(-416631925);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-416631924);
                ImageAsset image = IconResources.vectorResource(iconValue, dirtyAll >> 6 & 0xe, composerImpl);
                VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                IconComposables.iconVector(image, null, ModifierFactory.size(new SourceAdapter(centerVertically), 20.0F),
                        tint, composerImpl, 0x38 | dirtyAll & 0x1c00, 0);
                composerImpl.end(false);
            }
            TextCompose.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl,
                    dirtyAll >> 3 & 0xe, 24960, 241662);
            composerImpl.end(true);
            MaterialHelpers.divider(AlphaModifiers.alpha(PaddingModifiers.padding(modifier, 24.0F, 0.0F, 0.0F, 0.0F,
                    14), 0.5F), 0.0F, 0L, composerImpl, 6, 6);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterItemUpdater(value, label, iconValue, tint, onClick, changed, defaults);
        }
    }

    public static final void FilterChip(String filter, Action onClick, UiComposer composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        composerImpl.startRestartGroup(231110983);
        int dirty = (composerImpl.changed(filter) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composerImpl.consume(LocalContextKey.KEY);
            ImportResult chip;
            // The filter string picks the chip: "starred", "tag:<name>", "activity:<index>" or
            // "sentiment:<1-5>"; any other string gives a null chip.
            if (EqualityUtilsKt.areEqual(filter, "starred")) {
                composerImpl.startReplaceGroup(194866751);
                String title = ComposeHelpers.stringResource(composerImpl, R.string.starred);
                Integer iconRes = R.drawable.star;
                long color = ColorFactory.fromArgb(4288039168L);
                ColorUtils chipColor = new ColorUtils(color);
                chip = new ImportResult(title, iconRes, chipColor);
                composerImpl.end(false);
            } else if (StringMatchers.startsWith(filter, "tag:", false)) {
                composerImpl.startReplaceGroup(194995091);
                // Every "tag:" occurrence is removed, so a tag name that itself contains "tag:"
                // loses that text in the title.
                String title = StringMatchers.replace(filter, "tag:", "");
                Integer iconRes = R.drawable.ic_tag;
                long color = ((AndroidContext) composerImpl.consume(LocalColors.KEY)).primary;
                ColorUtils chipColor = new ColorUtils(color);
                chip = new ImportResult(title, iconRes, chipColor);
                composerImpl.end(false);
            } else {
                boolean isActivity = StringMatchers.startsWith(filter, "activity:", false);
                Integer iconRes = null;
                if (isActivity) {
                    composerImpl.startReplaceGroup(195145224);
                    // A non-numeric index throws here, and an index outside the activities array
                    // throws on the lookup below; only the icon lookup is guarded.
                    int activityIndex = Integer.parseInt(StringMatchers.replace(filter, "activity:", ""));
                    String title = ComposeHelpers.stringArrayResource(composerImpl, R.array.activities)[activityIndex];
                    String indexText = String.valueOf(activityIndex);
                    try {
                        iconRes = ComposeHelpers.activityIcon(Integer.parseInt(indexText));
                    } catch (NumberFormatException e) {
                        // the chip is shown without an icon
                    }
                    long color = ColorUtils.UNSPECIFIED;
                    ColorUtils chipColor = new ColorUtils(color);
                    chip = new ImportResult(title, iconRes, chipColor);
                    composerImpl.end(false);
                } else if (StringMatchers.startsWith(filter, "sentiment:", false)) {
                    composerImpl.startReplaceGroup(195477048);
                    // A non-numeric sentiment throws; a number outside 1 to 5 gets the generic
                    // sentiment title and no icon.
                    int sentiment = Integer.parseInt(StringMatchers.replace(filter, "sentiment:", ""));
                    String title = ComposeHelpers.stringResource(composerImpl,
                            sentiment != 1
                            ? sentiment != 2
                            ? sentiment != 3
                            ? sentiment != 4 ? sentiment != 5 ? R.string.sentiment : R.string.very_satisfied
                            : R.string.satisfied : R.string.neutral : R.string.unsatisfied : R.string.very_unsatisfied);
                    if (sentiment != 1) {
                        if (sentiment != 2) {
                            if (sentiment != 3) {
                                if (sentiment != 4) {
                                    if (sentiment == 5) {
                                        iconRes = R.drawable.ic_sentiment_very_satisfied;
                                    }
                                } else {
                                    iconRes = R.drawable.ic_sentiment_satisfied;
                                }
                            } else {
                                iconRes = R.drawable.ic_sentiment_neutral;
                            }
                        } else {
                            iconRes = R.drawable.ic_sentiment_dissatisfied;
                        }
                    } else {
                        iconRes = R.drawable.ic_sentiment_very_dissatisfied;
                    }
                    long color = ColorUtils.UNSPECIFIED;
                    ColorUtils chipColor = new ColorUtils(color);
                    chip = new ImportResult(title, iconRes, chipColor);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(196255303);
                    composerImpl.end(false);
                    chip = null;
                }
            }
            // The click lambda is rebuilt only when onClick changed; otherwise the remembered one
            // is reused so the chip does not recompose needlessly.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onClickLambda = composerImpl.rememberedValue();
            if (onClickChanged != 0 || onClickLambda == ComposerDefaults.EMPTY) {
                onClickLambda = new CallbackWrapper(onClick, (byte) 12);
                composerImpl.updateRememberedValue(onClickLambda);
            }
            ChipComposables.filterChip(true, (Action) onClickLambda,
                    ComposableLambdaFactory.composableLambda(1853823888, new ComposeLambdaWrapper(chip, filter, (byte) 29),
                            composerImpl), null, false,
                    ComposableLambdaFactory.composableLambda(-792624467, new FragmentResultHandler(chip, (byte) 6),
                            composerImpl), SearchScreenSingletons.CHIP_TRAILING_ICON, null, null, null, null,
                    composerImpl, 12779910, 8024);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterChipUpdater(filter, onClick, changed, (byte) 1);
        }
    }

    public static final void SearchContent(SearchViewModel viewModel, NoteAction onNoteClick, UiComposer composer,
            int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        composerImpl.startRestartGroup(-1458395326);
        // The view model parameter is always marked as changed because it may be resolved inside
        // this call rather than passed in.
        int dirty = changed | 2 | (composerImpl.changedInstance(onNoteClick) ? 32 : 16);
        SearchViewModel model;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                model = viewModel;
            } else {
                // Without a ViewModelStoreOwner the view model cannot be created, so composition
                // stops here with an error.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl,
                        LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory is wrapped with the owner's default factory and creation extras, so
                // the view model is scoped to the current owner.
                ViewModelProvider.Factory factory = HiltFactoryHelper.createFactory(
                        ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), composerImpl);
                CreationExtras creationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                model = (SearchViewModel) ViewModelKt.viewModel(KClassFactory.kotlinClass(SearchViewModel.class), owner,
                        null, factory, creationExtras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(LocalContextKey.KEY);
            ListScrollState filtersListState = ScrollStates.remember(0, composerImpl, 0, 3);
            ListScrollState resultsListState = ScrollStates.remember(0, composerImpl, 0, 3);
            // Each saveable state uses an empty key array, so it is created once and restored
            // across configuration changes rather than reset by any input.
            Object[] filterKeys = new Object[0];
            Object filterInit = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerDefaults.EMPTY;
            if (filterInit == empty) {
                filterInit = new SaveableInit((byte) 18);
                composerImpl.updateRememberedValue(filterInit);
            }
            MutableValue filterState = (MutableValue) Delays.rememberSaveable(filterKeys, (Action) filterInit,
                    composerImpl, 48);
            Object[] queryKeys = new Object[0];
            Object queryInit = composerImpl.rememberedValue();
            if (queryInit == empty) {
                queryInit = new SaveableInit((byte) 19);
                composerImpl.updateRememberedValue(queryInit);
            }
            MutableValue queryState = (MutableValue) Delays.rememberSaveable(queryKeys, (Action) queryInit,
                    composerImpl, 48);
            Object[] loadingKeys = new Object[0];
            Object loadingInit = composerImpl.rememberedValue();
            if (loadingInit == empty) {
                loadingInit = new SaveableInit((byte) 20);
                composerImpl.updateRememberedValue(loadingInit);
            }
            MutableValue loadingState = (MutableValue) Delays.rememberSaveable(loadingKeys, (Action) loadingInit,
                    composerImpl, 48);
            Object[] showFiltersKeys = new Object[0];
            Object showFiltersInit = composerImpl.rememberedValue();
            if (showFiltersInit == empty) {
                showFiltersInit = new SaveableInit((byte) 21);
                composerImpl.updateRememberedValue(showFiltersInit);
            }
            MutableValue showFiltersState = (MutableValue) Delays.rememberSaveable(showFiltersKeys,
                    (Action) showFiltersInit, composerImpl, 48);
            Object[] pageKeys = new Object[0];
            Object pageInit = composerImpl.rememberedValue();
            if (pageInit == empty) {
                pageInit = new SaveableInit((byte) 22);
                composerImpl.updateRememberedValue(pageInit);
            }
            MutableValue pageState = (MutableValue) Delays.rememberSaveable(pageKeys, (Action) pageInit, composerImpl,
                    48);
            Object[] endReachedKeys = new Object[0];
            Object endReachedInit = composerImpl.rememberedValue();
            if (endReachedInit == empty) {
                endReachedInit = new SaveableInit((byte) 23);
                composerImpl.updateRememberedValue(endReachedInit);
            }
            MutableValue endReachedState = (MutableValue) Delays.rememberSaveable(endReachedKeys,
                    (Action) endReachedInit, composerImpl, 48);
            Object[] sortKeys = new Object[0];
            Object sortInit = composerImpl.rememberedValue();
            if (sortInit == empty) {
                sortInit = new SaveableInit((byte) 24);
                composerImpl.updateRememberedValue(sortInit);
            }
            MutableValue sortState = (MutableValue) Delays.rememberSaveable(sortKeys, (Action) sortInit, composerImpl,
                    48);
            String selectedAccountId = (String) EqualityUtilsKt.collectAsState(model.getSelectedLinkedAccountId(),
                    composerImpl, 0).getValue();
            PrivateKey privateKey = (PrivateKey) EqualityUtilsKt.collectAsState(model.getLinkedAccountPrivateKey(),
                    composerImpl, 0).getValue();
            // Each results list is a remembered snapshot list, so the same list instance survives
            // recomposition and edits to it trigger redraws.
            Object resultsValue = composerImpl.rememberedValue();
            SnapshotStateList results = (SnapshotStateList) (resultsValue == empty
                    ? ComposeSkipper.rememberStateList(composerImpl) : resultsValue);
            Object extraResultsValue = composerImpl.rememberedValue();
            SnapshotStateList extraResults = (SnapshotStateList) (extraResultsValue == empty
                    ? ComposeSkipper.rememberStateList(composerImpl) : extraResultsValue);
            Object linkedResultsValue = composerImpl.rememberedValue();
            SnapshotStateList linkedResults = (SnapshotStateList) (linkedResultsValue == empty
                    ? ComposeSkipper.rememberStateList(composerImpl) : linkedResultsValue);
            // The search and paging job handles are remembered as null on first composition and
            // wrapped in fresh refs each pass, so the effect can read and replace the current job.
            JournalRef searchJob = new JournalRef();
            Object searchJobValue = composerImpl.rememberedValue();
            if (searchJobValue == empty) {
                composerImpl.updateRememberedValue(null);
                searchJobValue = null;
            }
            searchJob.element = (JobHandle) searchJobValue;
            JournalRef pagingJob = new JournalRef();
            Object pagingJobValue = composerImpl.rememberedValue();
            if (pagingJobValue == empty) {
                composerImpl.updateRememberedValue(null);
                pagingJobValue = null;
            }
            pagingJob.element = (JobHandle) pagingJobValue;
            Object activeValue = composerImpl.rememberedValue();
            if (activeValue == empty) {
                // Whether a search is active is derived from the filter and query states only, so
                // readers recompose when the derived value flips, not on every keystroke.
                activeValue = DerivedStates.derivedStateOf(new StateLambda(filterState, queryState, (byte) 8));
                composerImpl.updateRememberedValue(activeValue);
            }
            ReadOnlyStateHolder searchActive = (ReadOnlyStateHolder) activeValue;
            composerImpl.startReplaceGroup(-1358523240);
            // Sentiments are the values 1 to 5; each maps to its own title and icon, and any other
            // value would fall back to the generic sentiment title with no icon.
            Iterable sentimentValues = CollectionHelpers.toList(new IntStepRange(1, 5, 1));
            int sentimentCapacity = CollectionSizes.sizeOrDefault(sentimentValues, 10);
            ArrayList sentimentFilters = new ArrayList<>(sentimentCapacity);
            for (Number number : (Iterable<Number>) sentimentValues) {
                int sentiment = number.intValue();
                // The key is built in the same "sentiment:" form that FilterChip parses back to
                // pick the title and icon.
                String key = StringFormatter.concat(sentiment, "sentiment:");
                String title = ComposeHelpers.stringResource(composerImpl,
                        sentiment != 1
                        ? sentiment != 2
                        ? sentiment != 3
                        ? sentiment != 4 ? sentiment != 5 ? R.string.sentiment : R.string.very_satisfied
                        : R.string.satisfied : R.string.neutral : R.string.unsatisfied : R.string.very_unsatisfied);
                Integer iconRes = sentiment != 1
                        ? sentiment != 2
                        ? sentiment != 3
                        ? sentiment != 4 ? sentiment != 5 ? null : Integer.valueOf(R.drawable.ic_sentiment_very_satisfied)
                        : Integer.valueOf(R.drawable.ic_sentiment_satisfied)
                        : Integer.valueOf(R.drawable.ic_sentiment_neutral)
                        : Integer.valueOf(R.drawable.ic_sentiment_dissatisfied)
                        : Integer.valueOf(R.drawable.ic_sentiment_very_dissatisfied);
                sentimentFilters.add(new ImportResult(key, title, iconRes));
            }
            composerImpl.end(false);
            String[] activities = ComposeHelpers.stringArrayResource(composerImpl, R.array.activities);
            int activityCount = activities.length;
            ArrayList activityFilters = new ArrayList<>(activityCount);
            // An activity's position in the activities array is its index; FilterChip reads the
            // same array by the index after "activity:".
            int index = 0;
            for (String activity : activities) {
                int nextIndex = index + 1;
                Integer activityIndex = index;
                String indexText = String.valueOf(index);
                Integer activityIcon = null;
                try {
                    activityIcon = ComposeHelpers.activityIcon(Integer.parseInt(indexText));
                } catch (NumberFormatException e) {
                    // the activity is listed without an icon
                }
                activityFilters.add(new ImportResult(activityIndex, activity, activityIcon));
                index = nextIndex;
            }
            ArrayList shownActivities = new ArrayList<>();
            int size = activityFilters.size();
            int position = 0;
            while (position < size) {
                Object entry = activityFilters.get(position);
                position++;
                // the activity at index 0 is not offered as a filter
                if (((Number) ((ImportResult) entry).first).intValue() != 0) {
                    shownActivities.add(entry);
                }
            }
            // Back handling is enabled only while no search is active; while a filter or query is
            // set, back runs the lambda built from the filter and query states instead of leaving
            // the screen.
            boolean backEnabled = !(Boolean) searchActive.getValue();
            boolean statesChanged = composerImpl.changed(filterState) | composerImpl.changed(queryState);
            Object onBack = composerImpl.rememberedValue();
            if (statesChanged || onBack == empty) {
                onBack = new StateLambda(filterState, queryState, (byte) 9);
                composerImpl.updateRememberedValue(onBack);
            }
            BackHandling.backHandler(0, 0, composerImpl, (Action) onBack, backEnabled);
            // The search effect is keyed on the filter and the query, so changing either cancels
            // the running search and starts a new one with the current job handles, lists and
            // paging state.
            ComposeHelpers.launchedEffectFor(filterState.getValue(), (String) queryState.getValue(),
                    new SearchQueryEffect(searchJob, pagingJob, resultsListState, results, filterState, model, context,
                            showFiltersState, endReachedState, queryState, loadingState, extraResults, privateKey,
                            pageState, sortState, null),
                    composerImpl);
            // The linked-account loader is rebuilt when the private key or the view model instance
            // changes; it is launched keyed on Unit, so a rebuilt block does not restart an effect
            // that is already running.
            boolean keyChanged = composerImpl.changedInstance(privateKey) | composerImpl.changedInstance(model);
            Object loadLinked = composerImpl.rememberedValue();
            if (keyChanged || loadLinked == empty) {
                loadLinked = new SuspendEffect(privateKey, model, linkedResults, null);
                composerImpl.updateRememberedValue(loadLinked);
            }
            SuspendBlock loadLinkedBlock = (SuspendBlock) loadLinked;
            UnitValue unit = UnitValue.INSTANCE;
            ComposeHelpers.launchedEffect(composerImpl, loadLinkedBlock, unit);
            boolean contextChanged = composerImpl.changedInstance(context);
            Object preload = composerImpl.rememberedValue();
            if (contextChanged || preload == empty) {
                preload = new PreloadTask(context, null, (byte) 16);
                composerImpl.updateRememberedValue(preload);
            }
            ComposeHelpers.launchedEffect(composerImpl, (SuspendBlock) preload, unit);
            SharedHelpers.scaffold(null, ComposableLambdaFactory.composableLambda(1360896510,
                    new ComposeLambda2(filterState, queryState, onNoteClick, searchActive, showFiltersState),
                    composerImpl), null, null, SearchScreenSingletons.SCAFFOLD_SLOT, 0, 0L, 0L, null,
                    ComposableLambdaFactory.composableLambda(-2068150317,
                    new SearchResultsContent(model, filtersListState, onNoteClick, context, queryState, shownActivities,
                    sentimentFilters, results, extraResults, searchActive, linkedResults, resultsListState, privateKey,
                    loadingState, filterState, endReachedState, showFiltersState), composerImpl),
                    composerImpl, 805330992, 493);
        } else {
            composerImpl.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchContentUpdater((byte) 0, changed, model, onNoteClick);
        }
    }

    /**
     * The text field asks for focus once when first shown; the search action on the keyboard calls
     * onSearch.
     */
    public static final void SearchBar(MutableValue query, Action onSearch, UiComposer composer, int changed) {
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        composerImpl.startRestartGroup(630407116);
        int dirty = (composerImpl.changed(query) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object focusValue = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerDefaults.EMPTY;
            AdManager focusRequester = (AdManager) (focusValue == empty
                    ? AlignmentModifiers.rememberFocusRequester(composerImpl) : focusValue);
            Object sourceValue = composerImpl.rememberedValue();
            EventSender interactionSource = (EventSender) (sourceValue == empty
                    ? AlignmentModifiers.rememberInteractionSource(composerImpl) : sourceValue);
            Object focusEffect = composerImpl.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new SearchBarEffect(focusRequester, null, (byte) 5);
                composerImpl.updateRememberedValue(focusEffect);
            }
            ComposeHelpers.launchedEffect(composerImpl, (SuspendBlock) focusEffect, UnitValue.INSTANCE);
            String text = (String) query.getValue();
            UiModifier modifier = Checks.focusRequester(ModifierFactory.fillMaxWidth(
                    ModifierFactory.height(ModifierRoot.INSTANCE, SearchBarDimensions.HEIGHT), 1.0F), focusRequester);
            TextFieldOptions keyboardOptions = new TextFieldOptions(0, 0, 3, 119);
            Object searchAction = composerImpl.rememberedValue();
            // The search action is remembered once and never rebuilt, so it keeps calling the
            // first onSearch passed in.
            if (searchAction == empty) {
                searchAction = new QuickHandler(onSearch, (byte) 8);
                composerImpl.updateRememberedValue(searchAction);
            }
            ValueAction onSearchAction = (ValueAction) searchAction;
            TextFieldCallbacks keyboardActions = new TextFieldCallbacks(null, onSearchAction, null, 47);
            TextStyleSpec bodyStyle = ((TextStyles) composerImpl.consume(ColorPalette3.KEY)).bodyText;
            CompositionLocalKey colorsKey = LocalColors.KEY;
            TextStyleSpec style = TextStyleSpec.copyWith(bodyStyle,
                    ((AndroidContext) composerImpl.consume(colorsKey)).onSurface, 0L, null, null, null, 0L, null, null,
                    0, 0L, null, null, 16777214);
            SolidBrush cursorBrush = new SolidBrush(((AndroidContext) composerImpl.consume(colorsKey)).primary);
            int queryChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onValueChange = composerImpl.rememberedValue();
            // The value-change lambda writes into the query state and is rebuilt only when a
            // different query state is passed.
            if (queryChanged != 0 || onValueChange == empty) {
                onValueChange = new QueryChangeLambda(query, (byte) 10);
                composerImpl.updateRememberedValue(onValueChange);
            }
            TextInputs.textField(text, (ValueAction) onValueChange, modifier, false, false, style, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, interactionSource, cursorBrush,
                    ComposableLambdaFactory.composableLambda(1541181039,
                            new FilterChipUpdaterLambda(query, interactionSource, (byte) 25), composerImpl),
                    composerImpl, 102236160, 199680, 7704);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchBarUpdater(query, onSearch, changed);
        }
    }
}
