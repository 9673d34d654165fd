/*
 * Draws an editor for a link through a Compose-style composer, picking one of three renderings by
 * the mode byte. Mode 1 re-enters CoroutineBuilders.linkEditor with the captured enabled flag,
 * link string and onEdit callback. Mode 0 wraps a full-width surface around a mode-2 instance.
 * Mode 2 lays out the content: a column with a title, a two-way toggle kept in a saveable int
 * selection, a text field, a hint row visible only for the second option, and cancel and save
 * buttons, both built around onEdit. Each node opened with startNodeGroup is closed with
 * endGroup(true) in reverse order.
 */
package unnamed;

import com.bridaren.app.R;

/**
 * The composer calls this with itself and the changed-flags Integer; every path returns Unit.
 */
public final class EntryLambda implements BinaryFunction {
    public final boolean $enabled;
    public final BinaryFunction $onEdit;
    /**
     * The link string; it is passed to the text-state factory and to the effect, and a change to
     * it rebuilds both.
     */
    public final String $viewModel;
    /**
     * Selects the rendering: 0 is the surface wrapper, 1 re-enters linkEditor, and any other value
     * draws the full content.
     */
    public final byte mode;

    /**
     * Builds the mode-1 variant, which calls linkEditor again with the same three captured values.
     */
    public EntryLambda(boolean enabled, String viewModel, BinaryFunction onEdit, int flags) {
        this.mode = (byte) 1;
        this.$enabled = enabled;
        this.$viewModel = viewModel;
        this.$onEdit = onEdit;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        String link = this.$viewModel;
        final boolean enabled = this.$enabled;
        BinaryFunction onEdit = this.$onEdit;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The skip check gets bit 0 of the changed flags and whether the low two bits
                // differ from 2; for example, flags 2 gives the arguments (0, false). A true
                // result composes the surface, and a false one skips to the group end so the
                // earlier output is kept.
                if (composerImpl.shouldSkipUpdate(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The surface content is a mode-2 EntryLambda that carries the same link,
                    // callback and flag, wrapped by composableLambda under a fixed key.
                    SurfaceComposable.surface(Effects.wrapContentHeight(Effects.fillMaxWidth(Colors.INSTANCE), 3), ContentColorProvider.resolve(ColorTokens.CONTAINER_SHAPE, composerImpl), ColorResolver.fromToken(ColorTokens.CONTAINER_COLOR, composerImpl), 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(1370549794, new EntryLambda(link, onEdit, enabled, (byte) 2), composerImpl), composerImpl, 12582918, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Re-enters linkEditor using the fields rather than the locals, with changed flags
                // produced from 1.
                CoroutineBuilders.linkEditor(this.$enabled, this.$viewModel, this.$onEdit, composer, BuildersKt.updateChangedFlags(1));
                return unit;
            }
            // Mode 2 and any other mode value land here.
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same skip check as mode 0; a false result leaves the previously composed content
                // in place.
                if (composerImpl.shouldSkipUpdate(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier3 paddedModifier = PaddingFactory.padding(Colors.INSTANCE, 24.0f);
                    // The column uses the 8-unit spacing from BorderStrokeSpec with
                    // ShapeTokens.NONE and gets 24 of padding on every side.
                    ColumnMeasurePolicy columnPolicy = BorderStrokeFactory.columnMeasurePolicy(new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte) 18)), ShapeTokens.NONE, composerImpl, 6);
                    // The composition key is folded to an int and passed, with the current
                    // context, to updateLocals for this node.
                    int columnKey = Long.hashCode(composerImpl.compositionKey);
                    CompositionContext columnContext = composerImpl.currentCompositionContext();
                    Modifier3 columnModifier = ComposeHelper2.applyModifier(composerImpl, paddedModifier);
                    ColorPalette3.paletteKey.getClass();
                    composerImpl.startNodeGroup();
                    boolean inserting = composerImpl.inserting;
                    LayoutNodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
                    // While inserting, a fresh layout node is created; otherwise the existing node
                    // at this position is reused. The setters below apply to whichever node is
                    // current.
                    if (inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Every layout node in this method gets its policy, then its locals, then its
                    // key, then its modifier, in that order.
                    ComposeNodeOps.set(composerImpl, LayoutNodeSetter.THIRD_GC, columnPolicy);
                    ComposeNodeUpdater.updateLocals(composerImpl, columnContext, LayoutNodeSetter.SECOND_GC, columnKey, composerImpl);
                    ComposeNodeOps.applyKey(composerImpl);
                    ComposeNodeOps.set(composerImpl, LayoutNodeSetter.DEFAULT_ZERO_GC, columnModifier);
                    String title = ComposeHelper2.stringResource(composerImpl, R.string.title_link);
                    BoxScope titleStyle = BoxScope.textStyle(((TextStyles) composerImpl.consume(TextStyleLocals.LOCAL_STYLES)).bodyLarge, ColorResolver.fromToken(ColorTokens.HEADLINE_COLOR, composerImpl), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                    TextComposable.text(title, PaddingFactory.paddingFrom(Colors.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 131068);
                    // A stored value equal to EMPTY means the slot was never filled, so the
                    // factory is built and stored once and later passes reuse it.
                    Object selectionFactory = composerImpl.rememberedValue();
                    if (selectionFactory == Composer.Companion.EMPTY) {
                        selectionFactory = new LayoutNodeConstructor((byte) 4);
                        composerImpl.updateRememberedValue(selectionFactory);
                    }
                    // Selection holds 0 for the URL option and 1 for the entry option, as the
                    // comparisons below read it. Its initial value comes from the remembered
                    // LayoutNodeConstructor factory.
                    SnapshotMutableIntState selection = (SnapshotMutableIntState) Delay.rememberSaveableValue(new Object[0], (Function0) selectionFactory, composerImpl, 48);
                    // The text factory is rebuilt whenever the link changes, so the factory handed
                    // to rememberSaveableState always reflects the current link.
                    boolean linkChanged = composerImpl.changed(link);
                    Object textFactory = composerImpl.rememberedValue();
                    if (linkChanged || textFactory == Composer.Companion.EMPTY) {
                        textFactory = new EntryLoader(link, (byte) 5);
                        composerImpl.updateRememberedValue(textFactory);
                    }
                    MutableLiveData2 textState = Delay.rememberSaveableState(new Object[0], (Function0) textFactory, composerImpl, 0);
                    Object rememberedRequester = composerImpl.rememberedValue();
                    // rememberRequester is called only when the slot is empty; otherwise the
                    // stored requester is reused.
                    AdManager requester = (AdManager) (rememberedRequester == Composer.Companion.EMPTY ? AlignmentModifiers.rememberRequester(composerImpl) : rememberedRequester);
                    // The single | makes both changed checks run on every pass. The effect is
                    // rebuilt when either the link or the selection state changes, and is then run
                    // keyed on Unit.
                    boolean effectChanged = composerImpl.changed(link) | composerImpl.changed(selection);
                    Object effect = composerImpl.rememberedValue();
                    if (effectChanged || effect == Composer.Companion.EMPTY) {
                        effect = new MultiTaskCoroutine2(requester, link, selection, null, (byte) 4);
                        composerImpl.updateRememberedValue(effect);
                    }
                    ComposeHelper2.effect(composerImpl, (BinaryFunction) effect, unit);
                    // The toggle is 36 high with a 1-unit outline border in a percentShape(50)
                    // shape. It is then clipped to that same shape and centered horizontally.
                    Modifier3 bordered = AnalyticsLogger.border(Effects.height(Colors.INSTANCE, 36.0f), 1.0f, ((AndroidContext) composerImpl.consume(ColorResolver.LOCAL_SCHEME)).outline, BorderWidth.percentShape(50));
                    Modifier3 toggleModifier = CancellationHelper.clip(AlignmentModifiers.align(ShapeTokens.CENTER_HORIZONTALLY, bordered), BorderWidth.percentShape(50));
                    Source rowAlignment = ShapeTokens.CENTER_VERTICALLY;
                    TransitionState togglePolicy = TransitionFactory.rowMeasurePolicy(BoxAlignments.CENTER, rowAlignment, composerImpl, 6);
                    int toggleKey = Long.hashCode(composerImpl.compositionKey);
                    CompositionContext toggleContext = composerImpl.currentCompositionContext();
                    Modifier3 toggleRowModifier = ComposeHelper2.applyModifier(composerImpl, toggleModifier);
                    composerImpl.startNodeGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.set(composerImpl, LayoutNodeSetter.THIRD_GC, togglePolicy);
                    ComposeNodeUpdater.updateLocals(composerImpl, toggleContext, LayoutNodeSetter.SECOND_GC, toggleKey, composerImpl);
                    ComposeNodeOps.applyKey(composerImpl);
                    ComposeNodeOps.set(composerImpl, LayoutNodeSetter.DEFAULT_ZERO_GC, toggleRowModifier);
                    // The URL option is marked when selection is 0; its click handler is rebuilt
                    // only when the selection state object changes.
                    boolean urlSelected = selection.getCurrentValue() == 0;
                    boolean urlSelectionChanged = composerImpl.changed(selection);
                    Object selectUrl = composerImpl.rememberedValue();
                    if (urlSelectionChanged || selectUrl == Composer.Companion.EMPTY) {
                        selectUrl = new SeedLambda(selection, (byte) 2);
                        composerImpl.updateRememberedValue(selectUrl);
                    }
                    CoroutineBuilders.optionButton("URL", urlSelected, (Function0) selectUrl, composerImpl, 6);
                    long dividerColor = ((AndroidContext) composerImpl.consume(ColorResolver.LOCAL_SCHEME)).outline;
                    // The divider between the two options uses the scheme's outline color, the
                    // same color as the toggle border.
                    SettingsUiKt.divider(new ItemKey(dividerColor), null, composerImpl, 0, 2);
                    String entryLabel = ComposeHelper2.stringResource(composerImpl, R.string.entry_uri);
                    // The entry option is marked when selection is 1, with a handler remembered
                    // the same way as the URL one.
                    boolean entrySelected = selection.getCurrentValue() == 1;
                    boolean entrySelectionChanged = composerImpl.changed(selection);
                    Object selectEntry = composerImpl.rememberedValue();
                    if (entrySelectionChanged || selectEntry == Composer.Companion.EMPTY) {
                        selectEntry = new SeedLambda(selection, (byte) 3);
                        composerImpl.updateRememberedValue(selectEntry);
                    }
                    CoroutineBuilders.optionButton(entryLabel, entrySelected, (Function0) selectEntry, composerImpl, 0);
                    // Closes the toggle row.
                    composerImpl.endGroup(true);
                    // The field shows the saved text state and writes edits back through a handler
                    // built on textState. Its modifier attaches the same requester the effect
                    // received.
                    TextFieldValueWrapper value = (TextFieldValueWrapper) textState.getValue();
                    VersionInfo options = new VersionInfo(0, 5, 0, 123);
                    Modifier3 fieldModifier = Converters.focusRequester(Colors.INSTANCE, requester);
                    boolean textStateChanged = composerImpl.changed(textState);
                    Object onValueChange = composerImpl.rememberedValue();
                    if (textStateChanged || onValueChange == Composer.Companion.EMPTY) {
                        onValueChange = new ValueChangeHandler(textState, (byte) 17);
                        composerImpl.updateRememberedValue(onValueChange);
                    }
                    // The label lambda receives selection, and EMPTY_LAMBDA fills the slot before
                    // it.
                    ErrorReporter.textField(value, (Function1) onValueChange, fieldModifier, false, false, null, ComposableLambdaFactory.EMPTY_LAMBDA, ComposableLambdaFactory.composableLambda(471143505, new ComposeLambdaDispatch(selection, (byte) 20), composerImpl), null, null, false, null, options, null, true, 0, 0, null, null, composerImpl, 14155776, 12779520, 8224568);
                    // The hint row is drawn at alpha 0.65 when the entry option is chosen and at 0
                    // otherwise, so it cannot be seen for URL but is still composed.
                    Modifier3 infoModifier = ArraysKt.alpha(Colors.INSTANCE, selection.getCurrentValue() == 1 ? 0.65f : 0.0f);
                    TransitionState infoPolicy = TransitionFactory.rowMeasurePolicy(BoxAlignments.START, rowAlignment, composerImpl, 0);
                    int infoKey = Long.hashCode(composerImpl.compositionKey);
                    CompositionContext infoContext = composerImpl.currentCompositionContext();
                    Modifier3 infoRowModifier = ComposeHelper2.applyModifier(composerImpl, infoModifier);
                    composerImpl.startNodeGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.set(composerImpl, LayoutNodeSetter.THIRD_GC, infoPolicy);
                    ComposeNodeUpdater.updateLocals(composerImpl, infoContext, LayoutNodeSetter.SECOND_GC, infoKey, composerImpl);
                    ComposeNodeOps.applyKey(composerImpl);
                    ComposeNodeOps.set(composerImpl, LayoutNodeSetter.DEFAULT_ZERO_GC, infoRowModifier);
                    // Info icon, spacer and bodySmall text in EMPHASIS weight; the icon size and
                    // spacing come from TextFieldDefaults constants.
                    ImageComposable.icon(PainterResources.painterResource(R.drawable.ic_info_outline, 6, composerImpl), null, Effects.size(Colors.INSTANCE, TextFieldDefaults.ICON_SIZE), 0L, composerImpl, 48, 8);
                    LockBase.spacer(composerImpl, Effects.size(Colors.INSTANCE, TextFieldDefaults.ICON_SPACING));
                    TextComposable.text(ComposeHelper2.stringResource(composerImpl, R.string.entry_uri_info), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, BoxScope.textStyle(((TextStyles) composerImpl.consume(TextStyleLocals.LOCAL_STYLES)).bodySmall, 0L, 0L, FontWeight.EMPHASIS, null, null, 0L, null, null, 0, 0L, null, null, 16777211), composerImpl, 0, 0, 131070);
                    // Closes the hint row.
                    composerImpl.endGroup(true);
                    // The buttons row gets 8 of padding from paddingFrom, is aligned to
                    // ShapeTokens.END, and uses the same 8-unit spacing spec as the column.
                    Modifier3 buttonPadding = PaddingFactory.paddingFrom(Colors.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Modifier3 buttonsModifier = AlignmentModifiers.align(ShapeTokens.END, buttonPadding);
                    TransitionState buttonsPolicy = TransitionFactory.rowMeasurePolicy(new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte) 18)), rowAlignment, composerImpl, 6);
                    int buttonsKey = Long.hashCode(composerImpl.compositionKey);
                    CompositionContext buttonsContext = composerImpl.currentCompositionContext();
                    Modifier3 buttonsRowModifier = ComposeHelper2.applyModifier(composerImpl, buttonsModifier);
                    composerImpl.startNodeGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.set(composerImpl, LayoutNodeSetter.THIRD_GC, buttonsPolicy);
                    ComposeNodeUpdater.updateLocals(composerImpl, buttonsContext, LayoutNodeSetter.SECOND_GC, buttonsKey, composerImpl);
                    ComposeNodeOps.applyKey(composerImpl);
                    ComposeNodeOps.set(composerImpl, LayoutNodeSetter.DEFAULT_ZERO_GC, buttonsRowModifier);
                    // The cancel handler wraps onEdit and is rebuilt only when onEdit changes.
                    boolean onEditChanged = composerImpl.changed(onEdit);
                    Object onCancel = composerImpl.rememberedValue();
                    if (onEditChanged || onCancel == Composer.Companion.EMPTY) {
                        onCancel = new NavigationClickAction(onEdit, (byte) 14);
                        composerImpl.updateRememberedValue(onCancel);
                    }
                    Function0 cancelAction = (Function0) onCancel;
                    Source buttonAlignment = ShapeTokens.BUTTON_ALIGNMENT;
                    ComposableHelpers.textButton(cancelAction, new SourceAdapter(buttonAlignment), false, null, null, null, ComposableLambdaFactory.EMPTY_CONTENT, composerImpl, 805306368, 508);
                    // The save handler captures onEdit, enabled and textState. With single | all
                    // three checks run, and a change in any of them rebuilds the handler.
                    boolean saveChanged = composerImpl.changed(onEdit) | composerImpl.changedBoolean(enabled) | composerImpl.changed(textState);
                    Object onSave = composerImpl.rememberedValue();
                    if (saveChanged || onSave == Composer.Companion.EMPTY) {
                        onSave = new EntryClickHandler(onEdit, enabled, textState, (byte) 5);
                        composerImpl.updateRememberedValue(onSave);
                    }
                    // Both buttons share the alignment adapter and differ only in click handler
                    // and content lambda.
                    ComposableHelpers.textButton((Function0) onSave, new SourceAdapter(buttonAlignment), false, null, null, null, ComposableLambdaFactory.CONTENT, composerImpl, 805306368, 508);
                    // Closes the buttons row; the next call closes the column.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Builds the content variant; the surface in mode 0 passes mode 2 here.
     */
    public EntryLambda(String viewModel, BinaryFunction onEdit, boolean enabled, byte mode) {
        this.mode = mode;
        this.$viewModel = viewModel;
        this.$onEdit = onEdit;
        this.$enabled = enabled;
    }
}
