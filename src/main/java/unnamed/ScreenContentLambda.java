/*
 * Builds one of five composable screen bodies behind a single three-argument callback, picked by
 * the byte kind that the constructor fixes: a program description list (0), a calendar pager over
 * the selected day's journal list (1), a media grid (2), the pal content (3), or a search action
 * button (4, and any other value). Each of the five constructors puts its arguments into the same
 * Object fields, and invoke casts them back by position for its branch, so what a field holds
 * depends entirely on kind. invoke receives a padding or scope object, the Composer and an int of
 * change flags, decides from those flags whether to emit or skip, and always returns Unit. Layout
 * nodes and replace groups are opened and closed in strict pairs, and callbacks are cached in the
 * composer's remembered slots and rebuilt only when their key inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.MutableLiveData;

import com.bridaren.app.R;
import com.bridaren.app.gson.CoachGson;
import com.bridaren.app.mvvm.viewModel.CalendarViewModel;
import com.bridaren.app.mvvm.viewModel.MediaViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;
import com.bridaren.app.mvvm.viewModel.SearchViewModel;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Composable content shared by several screens; {@code kind} selects which content is emitted.
 */
public final class ScreenContentLambda implements ComposeFunction3 {

    /**
     * Selects the branch of invoke: 0 to 3 each have a case, and 4 (set only by the search
     * constructor) falls to default, as would any other value.
     */
    public final byte kind;
    /**
     * The meaning of this field changes with kind: it holds an ActivityLauncher for 0, a
     * ScreenDensity for 1, a String for 2, a Function1 for 3 and a SnapshotStateList for 4. invoke
     * casts it to that type, so storing anything else fails with a ClassCastException.
     */
    public final Object listState;
    /**
     * Holds the list scroll state for kinds 0 and 1, the media list for 2, the id string for 3 and
     * the search coroutine scope for 4.
     */
    public final Object primaryArg;
    /**
     * Despite its name this holds a Context only for kinds 0 and 4. For kind 1 it holds the
     * CalendarViewModel, for 2 the grid scroll state and for 3 the PalViewModel.
     */
    public final Object context;
    /**
     * Holds a MutableLiveData2 for kinds 0, 1, 3 and 4 (for 4 it is the busy flag) and a
     * CoroutineScope for kind 2.
     */
    public final Object secondaryState;
    /**
     * Holds a MutableLiveData2 read as an account flow for kind 0, the launch controller for 1, a
     * MediaViewModel for 2, a CoroutineScope for 3 and a SearchViewModel for 4.
     */
    public final Object viewModel;
    public final Object extraState;
    public final Object sideState;
    /**
     * The one field with a declared type. It is read for every kind: a loading flag in 0 and 2,
     * the current calendar Date in 1, the pal state in 3 and the search text in 4.
     */
    public final MutableLiveData2 stateLiveData;
    public final Object dateState;

    /**
     * Added to the layout-direction insets in kind 1, and used as the horizontal grid padding in
     * kind 2.
     */
    private static final float VAL_PAD_16F = 16.0f;

    /**
     * Builds the kind 4 search button body. Its arguments go into the shared slots that the
     * default branch of invoke reads back: searchText into stateLiveData, busyState into
     * secondaryState, the two date-range states into extraState and dateState, and the list into
     * listState.
     */
    public ScreenContentLambda(CoroutineScope searchScope,
                               MutableLiveData2 searchText,
                               MutableLiveData2 busyState,
                               MutableLiveData2 dateRangeState,
                               MutableLiveData2 titleTextState,
                               MutableLiveData2 enableDateRangeState,
                               Context context,
                               SnapshotStateList snapshotStateList,
                               SearchViewModel searchViewModel) {

        kind = 4;
        this.stateLiveData = searchText;
        this.primaryArg = searchScope;
        this.secondaryState = busyState;
        this.viewModel = searchViewModel;
        this.context = context;
        this.extraState = dateRangeState;
        this.sideState = titleTextState;
        this.dateState = enableDateRangeState;
        this.listState = snapshotStateList;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        LayoutNodeConstructor LAYOUT_CTOR = LayoutNodeFactory.constructor;
        Companion companion = Companion.INSTANCE;
        Unit unitResult = Unit.INSTANCE;
        // The composer hands this object back from rememberedValue when a slot has never been
        // written. Each remember check below compares against it, so a callback is built on first
        // composition even when no key has changed.
        ByteConfig emptyConfig = ComposerConstants.EMPTY;
        // The fields are copied into final locals once here, so each case can cast them to its own
        // types without touching this again.
        final Object listState = this.listState;
        final Object dateState = this.dateState;
        final Object sideState = this.sideState;
        final Object extraState = this.extraState;
        final Object contextState = this.context;
        final Object viewModel = this.viewModel;
        final Object secondaryState = this.secondaryState;
        final Object primaryArg = this.primaryArg;

        switch (kind) {

            // Program description list, with a lock marker for paid items
            case(0): {

                // Slot mapping set by the kind 0 constructor: primaryArg is the scroll state,
                // viewModel the user flag, listState the launcher, and secondaryState the current
                // program item.
                ListScrollState pagerState = (ListScrollState) primaryArg;
                Context context = (Context) contextState;
                AccountStateFlow getUserState = (AccountStateFlow) viewModel;
                ActivityLauncher launch = (ActivityLauncher) listState;
                MutableLiveData2 homePrefState = (MutableLiveData2) secondaryState;
                MutableLiveData2 hasPalState = (MutableLiveData2) extraState;
                AccountStateFlow accountState = (AccountStateFlow) dateState;
                MutableLiveData2 proUserState = (MutableLiveData2) sideState;
                ValueBounds it = (ValueBounds) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                BoxAlignment center = AlignmentConstants.CENTER;

                // If the caller has not already settled whether `it` changed (bits 1 and 2 of
                // $changed are clear), the composer is asked directly. 4 marks it as changed and 2
                // as unchanged, so the check below always has a definite answer.
                int $dirty = $changed;
                if ((6 & $changed) == 0) {
                    $dirty |= !((ComposerImpl) $composer).changed(it) ? 2 : 4;
                }

                ComposerImpl composer = (ComposerImpl) $composer;
                // 0x13 keeps bits 0, 1 and 4. The second argument is false only when the masked
                // value is exactly 18. For example, $changed = 16 with `it` unchanged gives $dirty
                // = 18, which makes it false, and the else branch then calls skipToGroupEnd. Any
                // change to `it` (bit 2) makes it true.
                if (composer.shouldExecute(1 & $dirty, ($dirty & 0x13) != 18)) {
                    Modifier fm = ModifierFactory.fillMaxSize(companion, 1.0f);
                    StateRecordFactory lcl = ColorResolver.LOCAL_COLORS;
                    // The background colour is read from the LOCAL_COLORS composition local, with
                    // 2.0f passed to surfaceAt, and drawn behind a full-size rectangle.
                    Modifier pm = ComposeHelper2.background(fm, ColorResolver.surfaceAt((AndroidContext) composer.consume(lcl), 2.0f), ShapeConstants.RECTANGLE);
                    LayoutPolicy pc = BoxLayouts.measurePolicy(AlignmentConstants.DEFAULT, false);
                    // These values are gathered before the node exists: the compound key hash and
                    // local map are written into the node after create or reuse, and the modifier
                    // is materialized against the current composer.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext2 cc = composer.currentLocalMap();
                    Modifier mm = ComposeHelper2.materialize(composer, pm);
                    // Starts a reusable layout node. A new node is created only while the composer
                    // is inserting for the first time, and the existing one is reused otherwise.
                    // This node must be closed by the end(true) after the branches, or the
                    // composer's group stack falls out of step.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LAYOUT_CTOR);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition hash, locals and materialized modifier are
                    // written into the node in this fixed order before any children are emitted.
                    ComposeNodeOps.set(composer, UtilityAdapter.THIRD_GC, pc);
                    ComposeNodeUpdater.updateHash(composer, cc, UtilityAdapter.SECOND_GC, hashCode, composer);
                    ComposeNodeOps.applyDefaults(composer);
                    ComposeNodeOps.set(composer, UtilityAdapter.DEFAULT_ZERO_GC, mm);
                    MutableLiveData2 loadState = this.stateLiveData;
                    // The value is unboxed to a primitive, so the loading state must hold a
                    // non-null Boolean whenever this branch runs.
                    boolean loading = (Boolean) loadState.getValue();
                    BoxScope2 boxScope = BoxScope2.INSTANCE;

                    if (loading) {
                        // Each of the three branches opens a replace group with its own key and
                        // closes it with end(false). Switching between loading, content and error
                        // therefore replaces the previous children instead of trying to reuse
                        // them.
                        composer.startReplaceGroup(1863190232);
                        CircularProgressKt.indicator(PaddingFactory.padding(boxScope.align(companion, center), 8.0f), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                        composer.end(false);
                    } else if ((CoachGson.ProgramItem) homePrefState.getValue() != null) {
                        composer.startReplaceGroup(1863857786);
                        CoachGson.ProgramItem value = (CoachGson.ProgramItem) homePrefState.getValue();
                        if (value != null) {
                            value.getRelatedArticles();
                        }
                        // Builds the label text. A lock marker goes in front only when the user
                        // flag is anything other than TRUE (false or null both count) and the
                        // current item's paid value is TRUE. For example, false and TRUE give the
                        // lock marker, a space and the description, while TRUE for the user gives
                        // just the description.
                        TextBuilder textBuilder = new TextBuilder();

                        Boolean value2 = (Boolean) getUserState.getValue();
                        Boolean isTrue = Boolean.TRUE;
                        if (!ComposeHelpers.areEqual(value2, isTrue)) {
                            CoachGson.ProgramItem value3 = (CoachGson.ProgramItem) homePrefState.getValue();
                            if (value3 != null ? ComposeHelpers.areEqual(value3.getPaid(), isTrue) : false) {
                                // The "lock" id must match the key of the inline-content map built
                                // below; that map entry supplies the 16sp by 16sp placeholder
                                // drawn in its place.
                                PaddingFactory.appendInline(textBuilder, "lock");
                                textBuilder.append(" ");
                            }
                        }
                        CoachGson.ProgramItem currentItem = (CoachGson.ProgramItem) homePrefState.getValue();
                        String descriptionShort;
                        // A missing item or a null short description both fall back to the empty
                        // string, so the builder always gets a non-null string to append.
                        if (currentItem == null || (descriptionShort = currentItem.getDescriptionShort()) == null) {
                            descriptionShort = "";
                        }
                        textBuilder.append(descriptionShort);
                        LabelText lt = textBuilder.build();
                        Map inMap = Collections.singletonMap("lock", new SpanWrapper(new FontSpec(ComposeNodeOps.sp(16), ComposeNodeOps.sp(16), 7), PaddingFactory.defaultStyle));
                        Modifier m = ModifierFactory.fillMaxSize(companion, 1.0f);
                        BorderStrokeSpec hover = new BorderStrokeSpec(24.0f, true, new ShapeSpec((byte) 18));
                        // The item callback is rebuilt only when the text, the inline map, the
                        // context, the user flag or the launcher changes, or when nothing is
                        // stored yet. Any other captured state reaches the new lambda only when
                        // one of these keys triggers a rebuild.
                        boolean changed = composer.changed(lt) | composer.changed(inMap) | composer.changedInstance(context)
                                | composer.changed(getUserState) | composer.changedInstance(launch);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyConfig) {
                            rememberedValue = new ProgramLockLambda(lt, inMap, homePrefState, context, getUserState, launch, hasPalState, accountState, proUserState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // ($dirty << 6) & 0x380 moves bits 1 to 3 of $dirty into bits 7 to 9,
                        // which lines up with `it`, the third argument. For example, $dirty = 4
                        // gives 0x100, and after the OR with 0x6006 the flags are 0x6106.
                        CoroutineUtils.lazyList(m, pagerState, it, hover, null, null, false, null, (Function1) rememberedValue, composer,
                                (($dirty << 6) & 0x380) | 0x6006, 488);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1876948900);
                        // Shown when loading is false and there is no program item: the
                        // sync-failure string, centred with 16 padding, using the content colour
                        // at 0.5 alpha.
                        TextComposable.text(ComposeHelper2.stringResource(composer, R.string.snack_sync_unsuccessful_internet),
                                PaddingFactory.padding(boxScope.align(companion, center), 16.0f),
                                ItemKey.withAlpha(0.5f, ((AndroidContext) composer.consume(lcl)).contentColor), 0L, null, null, 0L, null,
                                new TextDecorationSpec(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261112);
                        composer.end(false);
                    }
                    // Closes the Box node opened by startReusableNode above. It must come after
                    // whichever branch ran.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            // Calendar pager above the journal list of the selected day
            case(1): {

                // Slot mapping set by the kind 1 constructor: context holds the CalendarViewModel,
                // viewModel the launch controller, dateState the selected Date, and listState the
                // density.
                CalendarViewModel viewModel2 = (CalendarViewModel) contextState;
                LaunchController viewModelStoreOwner2 = (LaunchController) viewModel;
                Date selection = (Date) dateState;
                ScreenDensity density2 = (ScreenDensity) listState;
                MutableLiveData2 dimensionState = (MutableLiveData2) secondaryState;
                CoroutineScope coroutineScope = (CoroutineScope) extraState;
                ListScrollState pagerState2 = (ListScrollState) primaryArg;
                ParamFunction4 calendarCallback = (ParamFunction4) sideState;
                ValueBounds it2 = (ValueBounds) arg1;
                Composer $composer2 = (Composer) arg2;
                int $changed2 = (Integer) arg3;

                int $dirty2 = $changed2;
                if ((6 & $changed2) == 0) {
                    $dirty2 |= ((ComposerImpl) $composer2).changed(it2) ? 4 : 2;
                }

                ComposerImpl composer2 = (ComposerImpl) $composer2;
                if (composer2.shouldExecute(1 & $dirty2, ($dirty2 & 0x13) != 18)) {
                    // On every run that does not skip, the view model's month bounds are set to
                    // the start and end of the month that contains the current calendar date, as
                    // epoch milliseconds from getTime.
                    MutableLiveData<Long> monthMinDate2 = viewModel2.getMonthMinDate2();
                    AccountStateFlow calendarState = stateLiveData;
                    monthMinDate2.setValue(JournalUtils.monthStart((Date) calendarState.getValue()).getTime());
                    viewModel2.getMonthMaxDate2().setValue(JournalUtils.monthEnd((Date) calendarState.getValue()).getTime());
                    // The first effect is keyed on the current date, so it starts again whenever
                    // that Date changes. Its lambda is remembered separately and rebuilt only when
                    // the view model instance changes.
                    Date value7 = (Date) calendarState.getValue();
                    boolean changed4 = composer2.changedInstance(viewModel2);
                    Object it3 = composer2.rememberedValue();
                    if (changed4 || it3 == emptyConfig) {
                        it3 = new PdfExportTask(viewModel2, calendarState, null, (byte) 4);
                        composer2.updateRememberedValue(it3);
                    }
                    ComposeHelper2.launchEffect(composer2, (Function2) it3, value7);
                    // The second effect is keyed on the launch controller, while its lambda is
                    // rebuilt when either the controller or the selected date changes.
                    boolean changed5 = composer2.changed(viewModelStoreOwner2) | composer2.changedInstance(selection);
                    Object it4 = composer2.rememberedValue();
                    if (changed5 || it4 == emptyConfig) {
                        it4 = new MultiStepSuspendLambda(viewModelStoreOwner2, selection, calendarState, null, (byte) 15);
                        composer2.updateRememberedValue(it4);
                    }
                    ComposeHelper2.launchEffect(composer2, (Function2) it4, viewModelStoreOwner2);

                    StateRecordFactory staticLambda3 = LocalContextKey.CONTEXT;
                    String calendarSetting = JournalUtils.settingText((Context) composer2.consume(staticLambda3));
                    int titleTextAlpha = JournalUtils.settingValue((Context) composer2.consume(staticLambda3));
                    // observeAsState yields null until the journal source emits a value. Falling
                    // back to EmptyList lets the list and the empty-state check below treat "not
                    // yet loaded" as "no entries".
                    List rawItems = (List) ComposeHelpers.observeAsState(viewModel2.getJournalsAsJIdWithMedias2(), composer2, 0).getValue();
                    if (rawItems == null) {
                        rawItems = EmptyList.INSTANCE;
                    }

                    // Only the top and bottom insets of it2 are applied here; the horizontal ones
                    // are added to the list padding further down.
                    Modifier adjustedPadding = PaddingFactory.paddingEdges(
                            ComposeHelper2.background(companion, ColorResolver.surfaceAt((AndroidContext) composer2.consume(ColorResolver.LOCAL_COLORS), 2.0f), ShapeConstants.RECTANGLE),
                            0.0f, it2.topPadding(), 0.0f, it2.bottomPadding(), 5);
                    // The size callback gets the density and dimensionState. dimensionState is
                    // read below as a DpValue width, and the callback is rebuilt only when the
                    // density changes.
                    boolean changed6 = composer2.changed(density2);
                    Object it9 = composer2.rememberedValue();
                    if (changed6 || it9 == emptyConfig) {
                        it9 = new DateLambda(density2, dimensionState, (byte) 0);
                        composer2.updateRememberedValue(it9);
                    }
                    Modifier m3 = SizeModifiers.onSizeChanged(adjustedPadding, (Function1) it9);
                    // This Column node wraps the pager and the list Box. It stays open until the
                    // last end(true) of this case.
                    ColumnMeasurePolicy cm = ColumnKt.measurePolicy(VerticalArrangements.TOP, AlignmentConstants.START, composer2, 0);
                    int hashCode6 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext2 cc2 = composer2.currentLocalMap();
                    Modifier mm2 = ComposeHelper2.materialize(composer2, m3);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(LAYOUT_CTOR);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeOps.set(composer2, UtilityAdapter.THIRD_GC, cm);
                    ComposeNodeUpdater.updateHash(composer2, cc2, UtilityAdapter.SECOND_GC, hashCode6, composer2);
                    ComposeNodeOps.applyDefaults(composer2);
                    ComposeNodeOps.set(composer2, UtilityAdapter.DEFAULT_ZERO_GC, mm2);

                    // Centers the pages once the measured width exceeds 56dp
                    float pageInset = DpValue.compare(((DpValue) dimensionState.getValue()).value, 56.0f) > 0
                            ? ((DpValue) dimensionState.getValue()).value / 2.0f - 28.0f : 0.0f;
                    Modifier c0Modifier = ModifierFactory.fillMaxWidth(companion, 1.0f);
                    // The decorate and withInput callbacks have no keys: each is created once,
                    // when its slot is still empty, and reused from then on.
                    Object it10 = composer2.rememberedValue();
                    if (it10 == emptyConfig) {
                        it10 = new StageLambda((byte) 29);
                        composer2.updateRememberedValue(it10);
                    }
                    Modifier m4 = ModifierExtensions.decorate(c0Modifier, (Function1) it10);
                    Object it11 = composer2.rememberedValue();
                    if (it11 == emptyConfig) {
                        it11 = new ModifierLambda((byte) 0);
                        composer2.updateRememberedValue(it11);
                    }
                    Modifier m5 = RegistryFactory.withInput(m4, (Function1) it11);
                    CalendarState calendarState3 = new CalendarState();
                    // pageInset pads both horizontal sides so one 56-wide page sits in the middle.
                    // For example, a measured width of 360 gives 360 / 2 − 28 = 152 per side, and
                    // 152 + 56 + 152 = 360. At 56 or below the inset is 0, and vertical padding is
                    // always 8.
                    PaddingValues2 contentPadding = new PaddingValues2(pageInset, 8.0f, pageInset, 8.0f);
                    Object it12 = composer2.rememberedValue();
                    if (it12 == emptyConfig) {
                        it12 = new ModifierLambda((byte) 1);
                        composer2.updateRememberedValue(it12);
                    }
                    // Each month page is drawn by CalendarMonthLambda, wrapped as a composable
                    // lambda with a fixed key. The lambda captures the selected date, the
                    // controller and the coroutine scope.
                    JournalUtils.pager(viewModelStoreOwner2, m5, contentPadding, calendarState3, 0, 0.0f, null, null, false,
                            (Function1) it12, null, null, null,
                            LaunchControllerFactory.composableLambda(1596283607, new CalendarMonthLambda(selection, viewModelStoreOwner2, coroutineScope, (byte) 1), composer2),
                            composer2, 0, 24582, 15344);

                    // This Box holds the journal list and, when there are no entries, the
                    // empty-state column. Because the column is emitted after the list, it is
                    // drawn over it.
                    LayoutPolicy pc3 = BoxLayouts.measurePolicy(AlignmentConstants.DEFAULT, false);
                    int hashCode7 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext2 cc3 = composer2.currentLocalMap();
                    Modifier mm3 = ComposeHelper2.materialize(composer2, companion);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(LAYOUT_CTOR);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeOps.set(composer2, UtilityAdapter.THIRD_GC, pc3);
                    ComposeNodeUpdater.updateHash(composer2, cc3, UtilityAdapter.SECOND_GC, hashCode7, composer2);
                    ComposeNodeOps.applyDefaults(composer2);
                    ComposeNodeOps.set(composer2, UtilityAdapter.DEFAULT_ZERO_GC, mm3);

                    Modifier m6 = ModifierFactory.fillMaxSize(companion, 1.0f);
                    StateRecordFactory layoutDirectionKey = UiLocals.LAYOUT_DIRECTION;
                    // Horizontal list padding is the start or end inset of it2, resolved for the
                    // current layout direction, plus 16. For example, a start inset of 24 gives
                    // 40, and top and bottom are a flat 16.
                    float startPadding = PaddingFactory.startPadding(it2, (LayoutDir) composer2.consume(layoutDirectionKey)) + VAL_PAD_16F;
                    float endPadding = PaddingFactory.endPadding(it2, (LayoutDir) composer2.consume(layoutDirectionKey)) + VAL_PAD_16F;
                    PaddingValues2 padTop = new PaddingValues2(startPadding, VAL_PAD_16F, endPadding, VAL_PAD_16F);
                    BorderStrokeSpec hoverSpec = new BorderStrokeSpec(0.0f, true, new ShapeSpec((byte) 18));
                    // The list content is rebuilt when the journal list instance, the view model,
                    // the setting text or value, or the callback changes.
                    boolean changedList = composer2.changedInstance(rawItems) | composer2.changedInstance(viewModel2)
                            | composer2.changed(calendarSetting) | composer2.changed(titleTextAlpha) | composer2.changed(calendarCallback);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedList || rememberedValue2 == emptyConfig) {
                        rememberedValue2 = new ListContentLambda((byte) 1, titleTextAlpha, rawItems, viewModel2, calendarSetting, calendarCallback);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    CoroutineUtils.lazyList(m6, pagerState2, padTop, hoverSpec, null, null, false, null,
                            (Function1) rememberedValue2, composer2, 24582, 488);
                    // The empty-state column is added only for an empty list. Otherwise an empty
                    // replace group with a different key keeps the group structure consistent
                    // between the two cases.
                    if (rawItems.isEmpty()) {
                        composer2.startReplaceGroup(1345006562);
                        Modifier sm = ModifierFactory.fillMaxSize(companion, 1.0f);
                        HorizontalAlignment center3 = AlignmentConstants.CENTER_HORIZONTALLY;
                        ColumnMeasurePolicy cm2 = ColumnKt.measurePolicy(VerticalArrangements.CENTER, center3, composer2, 54);
                        int hashCode8 = Long.hashCode(composer2.compoundKeyHash);
                        CompositionContext2 cc4 = composer2.currentLocalMap();
                        Modifier mm4 = ComposeHelper2.materialize(composer2, sm);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(LAYOUT_CTOR);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeOps.set(composer2, UtilityAdapter.THIRD_GC, cm2);
                        ComposeNodeUpdater.updateHash(composer2, cc4, UtilityAdapter.SECOND_GC, hashCode8, composer2);
                        ComposeNodeOps.applyDefaults(composer2);
                        ComposeNodeOps.set(composer2, UtilityAdapter.DEFAULT_ZERO_GC, mm4);
                        SettingsUiKt.emptyState(R.drawable.ms_rounded_calendar_month_24, R.string.text_empty_day,
                                R.string.text_empty_day_subtitle, false, null, composer2, 0, 24);
                        // end(true) closes the centred Column node and end(false) closes its
                        // replace group. The order must mirror the opening order.
                        composer2.end(true);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1345616518);
                        composer2.end(false);
                    }
                    // The first end(true) closes the Box around the list and the second closes the
                    // outer Column, matching the two startReusableNode calls in reverse order.
                    composer2.end(true);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }

                return unitResult;
            }

            // Media grid, or a progress indicator while the first page loads
            case(2): {

                // Slot mapping set by the kind 2 constructor: primaryArg is the media list,
                // context the grid scroll state, dateState the player callback, and the three
                // string slots are listState, extraState and sideState.
                List mediaList = (List) primaryArg;
                GridScrollState gridState = (GridScrollState) contextState;
                MediaViewModel mediaViewModel = (MediaViewModel) viewModel;
                ComposeFunction3 mediaPlayer = (ComposeFunction3) dateState;
                String item3 = (String) listState;
                CoroutineScope coroutineScope2 = (CoroutineScope) secondaryState;
                String item4 = (String) extraState;
                String item5 = (String) sideState;

                ValueBounds it15 = (ValueBounds) arg1;
                Composer internalComposer = (Composer) arg2;
                int $changed7 = (Integer) arg3;

                int $dirty4 = $changed7;
                if ((6 & $changed7) == 0) {
                    $dirty4 |= ((ComposerImpl) internalComposer).changed(it15) ? 4 : 2;
                }

                ComposerImpl composer3 = (ComposerImpl) internalComposer;
                if (composer3.shouldExecute(1 & $dirty4, ($dirty4 & 0x13) != 18)) {
                    Modifier fm3 = ModifierFactory.fillMaxSize(companion, 1.0f);
                    StateRecordFactory lcl2 = ColorResolver.LOCAL_COLORS;
                    long surfaceColor = ColorResolver.surfaceAt((AndroidContext) composer3.consume(lcl2), 2.0f);
                    ShapeValue rectangle = ShapeConstants.RECTANGLE;
                    // Fills the screen with the surface background and applies only the vertical
                    // insets of it15, leaving horizontal spacing to the grid padding.
                    Modifier mm5 = PaddingFactory.paddingEdges(ComposeHelper2.background(fm3, surfaceColor, rectangle), 0.0f, it15.topPadding(), 0.0f, it15.bottomPadding(), 5);
                    LayoutPolicy pc4 = BoxLayouts.measurePolicy(AlignmentConstants.DEFAULT, false);
                    int hashCode9 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionContext2 cc5 = composer3.currentLocalMap();
                    Modifier mm6 = ComposeHelper2.materialize(composer3, mm5);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(LAYOUT_CTOR);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeOps.set(composer3, UtilityAdapter.THIRD_GC, pc4);
                    ComposeNodeUpdater.updateHash(composer3, cc5, UtilityAdapter.SECOND_GC, hashCode9, composer3);
                    ComposeNodeOps.applyDefaults(composer3);
                    ComposeNodeOps.set(composer3, UtilityAdapter.DEFAULT_ZERO_GC, mm6);
                    AccountStateFlow playerState = stateLiveData;
                    // The spinner shows only while the loading flag is TRUE and the list is still
                    // empty. Once any item is present, the grid shows even if loading continues.
                    // When not loading and the list is empty, the last branch emits nothing, so
                    // only the background is drawn.
                    if ((Boolean) playerState.getValue() && mediaList.isEmpty()) {
                        composer3.startReplaceGroup(-2106750236);
                        BoxAlignment center6 = AlignmentConstants.CENTER;
                        CircularProgressKt.indicator(PaddingFactory.padding(BoxScope2.INSTANCE.align(companion, center6), 8.0f), 0L, 0.0f, 0L, 0, 0.0f, composer3, 0, 62);
                        composer3.end(false);
                    } else if (!mediaList.isEmpty()) {
                        composer3.startReplaceGroup(-2106349251);
                        // The grid receives a 168 size spec and two border specs that are built
                        // with identical arguments.
                        SizeSpec imageSize = new SizeSpec(168.0f);
                        BorderStrokeSpec imageBorder = new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte) 18));
                        BorderStrokeSpec imageBorderUnselected = new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte) 18));
                        Modifier m7 = ModifierFactory.fillMaxSize(
                                ComposeHelper2.background(companion, ColorResolver.surfaceAt((AndroidContext) composer3.consume(lcl2), 2.0f), rectangle), 1.0f);
                        // 16 of horizontal padding on both sides of the grid content.
                        PaddingValues2 imageListPadding = PaddingFactory.horizontal(VAL_PAD_16F, 2);
                        // The item callback is rebuilt when the list instance, the view model, the
                        // player callback, the scope or any of the three strings changes. The
                        // loading state is passed in as well, but it is not one of the keys.
                        boolean changed13 = composer3.changedInstance(mediaList) | composer3.changedInstance(mediaViewModel) | composer3.changed(mediaPlayer)
                                | composer3.changed(item3) | composer3.changedInstance(coroutineScope2) | composer3.changed(item4) | composer3.changed(item5);
                        Object rememberedValueImg = composer3.rememberedValue();
                        if (changed13 || rememberedValueImg == emptyConfig) {
                            MediaListLambda mediaListLambda = new MediaListLambda(mediaList, item3, mediaViewModel, mediaPlayer, coroutineScope2, item4, item5, playerState, (byte) 2);
                            composer3.updateRememberedValue(mediaListLambda);
                            rememberedValueImg = mediaListLambda;
                        }

                        SharedHelpers.ItemListRow(imageSize,
                                m7,
                                gridState,
                                imageListPadding,
                                imageBorder,
                                imageBorderUnselected,
                                null,
                                false,
                                null,
                                (Function1) rememberedValueImg,
                                composer3,
                                1772544,
                                912);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-2102630584);
                        composer3.end(false);
                    }
                    // Closes the Box node for whichever branch ran.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }

                return unitResult;
            }

            // Pal screen content
            case(3): {

                // Slot mapping set by the kind 3 constructor: primaryArg is the id string, context
                // the PalViewModel, viewModel a coroutine scope, secondaryState the selected
                // picture state and listState the value-change callback.
                String palAIString = (String) primaryArg;
                PalViewModel palViewModel = (PalViewModel) contextState;
                CoroutineScope pagerScope = (CoroutineScope) viewModel;
                StateHolder textFieldState = (StateHolder) dateState;
                MutableLiveData2 selectedPfp = (MutableLiveData2) secondaryState;
                Function1 onValueChange = (Function1) listState;
                CoroutineScope pagerScope2 = (CoroutineScope) sideState;
                MutableLiveData2 selectPalState = (MutableLiveData2) extraState;
                ColumnScope columnScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // 0x11 keeps bits 0 and 4. The flag is false only when the masked value is exactly
                // 16: changed = 16 gives false, while changed = 17 gives 17 and therefore true.
                boolean unitResolution = (changed & 0x11) != 16;
                ComposerImpl internalComposer2 = (ComposerImpl) composer;
                if (internalComposer2.shouldExecute(1 & changed, unitResolution)) {
                    MutableLiveData2 palState = stateLiveData;
                    // The click action is rebuilt when the pal state, the scope, the text field
                    // state, the selected picture or the id changes.
                    boolean actionChanged = internalComposer2.changed(palState) | internalComposer2.changedInstance(pagerScope)
                            | internalComposer2.changed(textFieldState)
                            | internalComposer2.changed(selectedPfp)
                            | internalComposer2.changed(palAIString);

                    Object palAI = internalComposer2.rememberedValue();
                    if (actionChanged || palAI == emptyConfig) {
                        palAI = new PalActionLambda(pagerScope, palState, textFieldState, palAIString, selectedPfp);
                        internalComposer2.updateRememberedValue(palAI);
                    }
                    Invokable handlePalClickAction = (Invokable) palAI;
                    // The background callback depends only on the selected picture state, so that
                    // state is its only key.
                    boolean pfpChanged = internalComposer2.changed(selectedPfp);
                    Object interactionSource = internalComposer2.rememberedValue();
                    if (pfpChanged || interactionSource == emptyConfig) {
                        interactionSource = new VisibilityLambda(selectedPfp, (byte) 2);
                        internalComposer2.updateRememberedValue(interactionSource);
                    }
                    Function1 handlePalBackground = (Function1) interactionSource;
                    // The suspend click handler is keyed on its scope, the text field state and
                    // the selected picture. The select-pal state is captured but is not a key.
                    boolean changedList3 = internalComposer2.changedInstance(pagerScope2) | internalComposer2.changed(textFieldState)
                            | internalComposer2.changed(selectedPfp);
                    Object onPalClick = internalComposer2.rememberedValue();
                    if (changedList3 || onPalClick == emptyConfig) {
                        onPalClick = new PalSuspendLambda(pagerScope2,
                            textFieldState,
                            selectPalState,
                            selectedPfp,
                            null);
                        internalComposer2.updateRememberedValue(onPalClick);
                    }
                    // Passes 0 as the change flags, so no argument is marked as known to be
                    // unchanged. The columnScope received in arg1 is not used.
                    RegistryFactory.palContent(palAIString,
                        palViewModel,
                        handlePalClickAction,
                        handlePalBackground,
                        onValueChange,
                        (Function1) onPalClick,
                        internalComposer2,
                        0);
                } else {
                    internalComposer2.skipToGroupEnd();
                }

                return unitResult;
            }

            // Button row shown while the search text is not blank
            default: {

                // Slot mapping set by the kind 4 constructor: primaryArg is the search scope,
                // secondaryState the busy flag, and the date-range, title and enable states come
                // from extraState, sideState and dateState.
                CoroutineScope searchCoroutineScope = (CoroutineScope) primaryArg;
                MutableLiveData2 busyState = (MutableLiveData2) secondaryState;
                SearchViewModel searchViewModel = (SearchViewModel) viewModel;
                Context context9 = (Context) contextState;
                MutableLiveData2 dateRangeState = (MutableLiveData2) extraState;
                MutableLiveData2 titleTextState = (MutableLiveData2) sideState;
                MutableLiveData2 enableDateRangeState = (MutableLiveData2) dateState;
                SnapshotStateList snapshotStateList = (SnapshotStateList) listState;
                TabState searchControllerState = (TabState) arg1;
                Composer composer2 = (Composer) arg2;
                int flags = (Integer) arg3;
                // The same skip test as in kind 3: the result is false only when flags & 0x11
                // equals 16.
                boolean changed8 = (flags & 0x11) != 16;
                int lowBit = flags & 1;
                ComposerImpl internalComposer3 = (ComposerImpl) composer2;

                if (internalComposer3.shouldExecute(lowBit, changed8)) {
                    MutableLiveData2 savedSearchText = stateLiveData;
                    String searchText = (String) savedSearchText.getValue();
                    // A null or blank search text emits only an empty replace group with its own
                    // key, so the button column disappears without disturbing the group structure.
                    if (searchText != null && !StringsKt.isBlank(searchText)) {
                        internalComposer3.startReplaceGroup(561892900);
                        HorizontalAlignment center4 = AlignmentConstants.CENTER_HORIZONTALLY;
                        Modifier fillModifier2 = ModifierFactory.fillMaxWidth(companion, 1.0f);
                        // The button sits in a full-width column that centres its content
                        // horizontally.
                        ColumnMeasurePolicy cm2 = ColumnKt.measurePolicy(VerticalArrangements.TOP, center4, internalComposer3, 48);
                        int hashCode11 = Long.hashCode(internalComposer3.compoundKeyHash);
                        CompositionContext2 cc6 = internalComposer3.currentLocalMap();
                        Modifier hm = ComposeHelper2.materialize(internalComposer3, fillModifier2);
                        internalComposer3.startReusableNode();
                        if (internalComposer3.inserting) {
                            internalComposer3.createNode(LAYOUT_CTOR);
                        } else {
                            internalComposer3.useNode();
                        }
                        ComposeNodeOps.set(internalComposer3, UtilityAdapter.THIRD_GC, cm2);
                        ComposeNodeUpdater.updateHash(internalComposer3, cc6, UtilityAdapter.SECOND_GC, hashCode11, internalComposer3);
                        ComposeNodeOps.applyDefaults(internalComposer3);
                        ComposeNodeOps.set(internalComposer3, UtilityAdapter.DEFAULT_ZERO_GC, hm);

                        PaddingValues2 padding = ButtonPaddings.CONTENT;
                        // The button is enabled only while the busy flag is false. The value is
                        // unboxed, so the flag must be non-null here.
                        boolean isSearchInputCheck = !(Boolean) busyState.getValue();
                        // The click callback is rebuilt when any of eight inputs changes. Note
                        // that SearchContentLambda receives the date-range state second and the
                        // busy state third, an order that differs from this constructor's.
                        boolean recentSearchState = internalComposer3.changedInstance(searchCoroutineScope) | internalComposer3.changed(busyState)
                                | internalComposer3.changedInstance(searchViewModel) | internalComposer3.changedInstance(context9)
                                | internalComposer3.changed(dateRangeState) | internalComposer3.changed(titleTextState)
                                | internalComposer3.changed(savedSearchText) | internalComposer3.changed(enableDateRangeState);
                        Object rememberedValue2 = internalComposer3.rememberedValue();
                        if (recentSearchState || rememberedValue2 == emptyConfig) {
                            rememberedValue2 = new SearchContentLambda(searchCoroutineScope,
                                dateRangeState,
                                busyState,
                                titleTextState,
                                savedSearchText,
                                enableDateRangeState,
                                context9,
                                snapshotStateList,
                                searchViewModel);
                            internalComposer3.updateRememberedValue(rememberedValue2);
                        }
                        // The button label comes from a composable lambda built on the busy state,
                        // so its content follows that state.
                        ActionButtons.textButton((Invokable) rememberedValue2, null, isSearchInputCheck, null, null, null, null, padding,
                                LaunchControllerFactory.composableLambda(-458344590, new StateContentLambda(busyState, (byte) 17), internalComposer3),
                                internalComposer3, 805306368, 378);
                        // end(true) closes the Column node and end(false) closes the replace
                        // group, in reverse of the order they were opened.
                        internalComposer3.end(true);
                        internalComposer3.end(false);
                    } else {
                        internalComposer3.startReplaceGroup(564310993);
                        internalComposer3.end(false);
                    }
                } else {
                    internalComposer3.skipToGroupEnd();
                }

                return unitResult;
            }
        }
    }

    /**
     * Builds the kind 0 program body. The launcher goes into listState, the loading flag into
     * stateLiveData, the program item into secondaryState, and the first MutableLiveData2 into
     * viewModel, where invoke reads it as the user flag.
     */
    public ScreenContentLambda(ListScrollState pagerState, Context context, MutableLiveData2 liveData, ActivityLauncher activityLauncher, MutableLiveData2 mutableData, MutableLiveData2 liveData2, MutableLiveData2 liveData3, AccountStateFlow accountState, MutableLiveData2 liveData4) {

        kind = 0;
        this.primaryArg = pagerState;
        this.context = context;
        this.viewModel = liveData;
        this.listState = activityLauncher;
        this.stateLiveData = mutableData;
        this.secondaryState = liveData2;
        this.extraState = liveData3;
        this.dateState = accountState;
        this.sideState = liveData4;
    }

    /**
     * Builds the kind 1 calendar body. The parameter named listState goes into secondaryState and
     * becomes the measured-width state, and stateLiveData becomes the current calendar Date.
     */
    public ScreenContentLambda(CalendarViewModel cvm,
                               DefaultLaunchController lc,
                               Date dateState,
                               ScreenDensity density,
                               MutableLiveData2 stateLiveData,
                               MutableLiveData2 listState,
                               CoroutineScope coroutineScope,
                               ListScrollState pagerState,
                               ParamFunction4 sideState) {

        kind = 1;
        this.context = cvm;
        this.viewModel = lc;
        this.dateState = dateState;
        this.listState = density;
        this.stateLiveData = stateLiveData;
        this.secondaryState = listState;
        this.extraState = coroutineScope;
        this.primaryArg = pagerState;
        this.sideState = sideState;
    }

    /**
     * Builds the kind 3 pal body. listState2 goes into secondaryState as the selected picture
     * state, while listState keeps its slot as the value-change callback that invoke forwards.
     */
    public ScreenContentLambda(String id,
                               PalViewModel viewModel,
                               MutableLiveData2 stateLiveData,
                               CoroutineScope coroutineScope,
                               StateHolder dateState,
                               MutableLiveData2 listState2,
                               Function1 listState,
                               CoroutineScope sideState,
                               MutableLiveData2 extraState) {

        kind = 3;
        this.primaryArg = id;
        this.context = viewModel;
        this.stateLiveData = stateLiveData;
        this.viewModel = coroutineScope;
        this.dateState = dateState;
        this.secondaryState = listState2;
        this.listState = listState;
        this.sideState = sideState;
        this.extraState = extraState;
    }

    /**
     * Builds the kind 2 media body. The tag string goes into listState, and the parameters named
     * listState and sideState go into extraState and sideState, all three being forwarded to the
     * item callback.
     */
    public ScreenContentLambda(List mediaList,
                               GridScrollState gridState,
                               MediaViewModel viewModel,
                               ComposeFunction3 mediaPlayer,
                               String tag,
                               CoroutineScope coroutineScope,
                               String listState,
                               String sideState,
                               MutableLiveData2 stateLiveData) {

        kind = 2;
        this.primaryArg = mediaList;
        this.context = gridState;
        this.viewModel = viewModel;
        this.dateState = mediaPlayer;
        this.listState = tag;
        this.secondaryState = coroutineScope;
        this.extraState = listState;
        this.sideState = sideState;
        this.stateLiveData = stateLiveData;
    }
}
