/*
 * Composable lambda whose mode byte picks what it draws. Mode 1 calls SharedUtils.dialog with the
 * stored flag, title, subtitle and action. Mode 0 draws a surface in the container shape and
 * colour, with a mode-2 instance as its content. Mode 2 lays out a padded column: a label, title
 * and subtitle text fields backed by saved state, and a row holding two text buttons. Inside mode
 * 2 each rememberedValue call reads the next slot, so the order of remember calls must stay the
 * same on every composition.
 */
package unnamed;

import com.bridaren.app.R;

public final class ContentLambda6 implements BinaryFunction {
    public final byte mode;
    public final String title;
    public final String subtitle;
    public final ComposeFunction3 onAction;
    public final boolean flag;

    public ContentLambda6(
            boolean flag,
            String title,
            String subtitle,
            ComposeFunction3 onAction,
            int mode) {
        // This constructor always builds the mode-1 instance that calls the dialog; the int
        // argument is not read.
        this.mode = (byte)1;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
    }

    /**
     * Used by mode 0 to build the mode-2 content lambda with the same title, subtitle, action and
     * flag.
     */
    public ContentLambda6(String title, String subtitle, ComposeFunction3 onAction, boolean text, byte mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.flag = text;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) a;
                int composerMask = ((Integer) b).intValue();
                // The mask drives skipping: a mask of 2 gives false and skip bit 0, so
                // shouldExecute may skip; a mask of 3 gives true and bit 1, which forces
                // execution.
                boolean shouldComposeContent = (composerMask & 3) != 2;
                int skipBits = composerMask & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBits, shouldComposeContent)) {
                    // The content lambda is remembered under a fixed key, so the same lambda is
                    // kept across recompositions of this surface.
                    SurfaceComposable.surface(
                            Effects.wrap(Effects.fill(Colors.EMPTY), 3),
                            ContentColorProvider.shapeFor(ColorTokens.containerShape, composerImpl),
                            ColorResolver.colorFor(ColorTokens.containerColor, composerImpl),
                            0L,
                            0f,
                            0f,
                            null,
                            ComposableLambdaFactory.rememberLambda(
                                    -1690460016,
                                    new ContentLambda6(this.title, this.subtitle, this.onAction, this.flag, (byte)2),
                                    composerImpl
                            ),
                            composerImpl,
                            12582918,
                            120
                    );
                } else {
                    // When skipping, the composer jumps to the end of the group so that its slot
                    // structure stays consistent.
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) a;
                // Flags are derived from 1 and passed to dialog as its change flags.
                int updatedFlags = RecomposeFlags.update(1);
                SharedUtils.dialog(this.flag, this.title, this.subtitle, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                int composerMask = ((Integer) b).intValue();
                boolean shouldComposeContent = (composerMask & 3) != 2;
                int skipBits = composerMask & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBits, shouldComposeContent)) {
                    Colors modifierRoot = Colors.EMPTY;
                    // Everything in the column sits inside 24 units of padding on all sides.
                    Modifier2 columnModifier = PaddingFactory.paddingAll(modifierRoot, 24.0f);

                    // layout column
                    ColumnPolicy columnPolicy = ColumnLayout.policy(
                            new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 18)),
                            AlignmentConstants.start, composerImpl, 6);
                    // The key hash and current locals are read before the node starts, because
                    // setLocalsAndKeyHash stores them on the node.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext2 localData = composerImpl.currentLocalMap();
                    Modifier2 materializedColumn = ComposeHelper2.materializeModifier(composerImpl, columnModifier);
                    ColorRoles.companion.getClass();

                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    NodeFactory nodeFactory = ComposeUiNodeFactories.nodeConstructor;
                    // On first composition a new layout node is created; on later compositions the
                    // existing node is reused.
                    if (inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetter measurePolicySetter = UtilityAdapter.setMeasurePolicy;
                    // Measure policy, then locals and key hash are set, and finishNode runs before
                    // the modifier is set; the row below repeats this order.
                    ComposeNodeOps.set(composerImpl, measurePolicySetter, columnPolicy);
                    ComposeNodeSetter localsSetter = UtilityAdapter.setLocals;
                    ComposeSkipper.setLocalsAndKeyHash(composerImpl, localData, localsSetter, keyHash, composerImpl);
                    ComposeNodeOps.finishNode(composerImpl);
                    ComposeNodeSetter modifierSetter = UtilityAdapter.setModifier;
                    ComposeNodeOps.set(composerImpl, modifierSetter, materializedColumn);

                    // text
                    String label = ComposeHelper2.stringResource(composerImpl, R.string.image_from_url);
                    // The body style is copied with only the colour replaced by the supporting
                    // colour token.
                    TextStyleSpec labelStyle = TextStyleSpec.copy(
                            ((TextStyles) composerImpl.consume(ColorPalette3.localTypography)).bodyStyle,
                            ColorResolver.colorFor(ColorTokens.supportingColor, composerImpl), 0L, null, null, null, 0L,
                            null, null, 0, 0L, null, null, 16777214);
                    // The label gets 8 units of bottom padding, which separates it from the title
                    // field.
                    TextComposable.text(label,
                            PaddingFactory.paddingOnly(modifierRoot, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                            0L,
                            0L,
                            null,
                            null, 0L, null, null, 0L, 0, false, 0, 0,
                            labelStyle, composerImpl, 48, 0, 131068);

                    // title
                    Object[] titleInputs = new Object[0];
                    String titleText = this.title;
                    boolean titleChanged = composerImpl.changed(titleText);
                    Object titleInit = composerImpl.rememberedValue();
                    EmptyMarker emptyMarker = ByteConfig.EMPTY;
                    // The initializer is rebuilt when the title changes or on first composition,
                    // so a new title gives a new initial value.
                    if (titleChanged || titleInit == emptyMarker) {
                        titleInit = new StateInit(titleText, (byte) 3);
                        composerImpl.updateRememberedValue(titleInit);
                    }
                    // rememberSaved takes no extra inputs and uses the remembered initializer to
                    // produce the title state.
                    MutableValue titleState = Delays.rememberSaved(titleInputs, (Invokable) titleInit, composerImpl, 0);

                    // subtitle
                    Object[] subtitleInputs = new Object[0];
                    String subtitleText = this.subtitle;
                    boolean subtitleChanged = composerImpl.changed(subtitleText);
                    Object subtitleInit = composerImpl.rememberedValue();
                    if (subtitleChanged || subtitleInit == emptyMarker) {
                        subtitleInit = new StateInit(subtitleText, (byte) 4);
                        composerImpl.updateRememberedValue(subtitleInit);
                    }
                    // Same pattern as the title: the subtitle state is seeded from the subtitle
                    // text.
                    MutableValue subtitleState = Delays.rememberSaved(subtitleInputs, (Invokable) subtitleInit, composerImpl, 0);

                    Object rememberedManager = composerImpl.rememberedValue();
                    // The manager is taken from the slot if one is there; otherwise
                    // rememberManager supplies it.
                    AdManager adManager = (AdManager) (rememberedManager == emptyMarker
                            ? AlignmentModifiers.rememberManager(composerImpl) : rememberedManager);
                    Object effect = composerImpl.rememberedValue();
                    // The effect block is created only once, because it is stored on first
                    // composition and read back afterwards.
                    if (effect == emptyMarker) {
                        effect = new EffectBlock(adManager, null, (byte) 2);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Unit as the key means the effect is launched once for this composition and
                    // not restarted when other values change.
                    ComposeHelper2.launchedEffect(composerImpl, (BinaryFunction) effect, Unit.INSTANCE);

                    // title field
                    ScopeHolder titleValue = (ScopeHolder) titleState.getValue();
                    ZeroSpec titleOptions = new ZeroSpec(0, 5, 0, 123);
                    // The title field's modifier is tied to the manager that the effect block
                    // above also holds.
                    Modifier2 titleModifier = Converters.attachManager(modifierRoot, adManager);
                    boolean titleStateChanged = composerImpl.changed(titleState);
                    Object onTitleChange = composerImpl.rememberedValue();
                    // The setter is rebuilt only when the title state object changes, so the
                    // callback passed to the field stays stable across recompositions.
                    if (titleStateChanged || onTitleChange == emptyMarker) {
                        onTitleChange = new StateSetter(titleState, (byte) 12);
                        composerImpl.updateRememberedValue(onTitleChange);
                    }
                    // The title field shows the first label and hint and uses the options built
                    // above.
                    TextFieldComposable.textField(titleValue, (UnaryFunction) onTitleChange, titleModifier,
                            false, false, null, DividerComposable.firstFieldLabel, DividerComposable.firstFieldHint, null, null,
                            false, null, titleOptions, null, true, 0, 0, null,
                            null, composerImpl, 14155776, 12779520, 8224568);

                    // subtitle field
                    ScopeHolder subtitleValue = (ScopeHolder) subtitleState.getValue();
                    boolean subtitleStateChanged = composerImpl.changed(subtitleState);
                    Object onSubtitleChange = composerImpl.rememberedValue();
                    if (subtitleStateChanged || onSubtitleChange == emptyMarker) {
                        onSubtitleChange = new StateSetter(subtitleState, (byte) 13);
                        composerImpl.updateRememberedValue(onSubtitleChange);
                    }
                    // The subtitle field gets its own setter and the second label, with no
                    // modifier and no hint.
                    TextFieldComposable.textField(subtitleValue, (UnaryFunction) onSubtitleChange, null, false, false, null,
                            DividerComposable.secondFieldLabel, null, null, null,
                            false, null, null, null, true, 0, 0, null, null, composerImpl, 1572864, 12582912, 8257468);

                    // action buttons row
                    Modifier2 rowPadding = PaddingFactory.paddingOnly(modifierRoot, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Modifier2 rowModifier = AlignmentModifiers.align(AlignmentConstants.end, rowPadding);
                    // The row uses the same 8-unit spacing as the column, with its children
                    // aligned to the top.
                    TransitionState rowPolicy = TransitionFactory.rowPolicy(
                            new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 18)),
                            AlignmentConstants.top, composerImpl, 6);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext2 rowLocalData = composerImpl.currentLocalMap();
                    Modifier2 materializedRow = ComposeHelper2.materializeModifier(composerImpl, rowModifier);

                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.set(composerImpl, measurePolicySetter, rowPolicy);
                    ComposeSkipper.setLocalsAndKeyHash(composerImpl, rowLocalData, localsSetter, rowKeyHash, composerImpl);
                    ComposeNodeOps.finishNode(composerImpl);
                    ComposeNodeOps.set(composerImpl, modifierSetter, materializedRow);

                    ComposeFunction3 action = this.onAction;
                    boolean changedOnAction = composerImpl.changed(action);
                    Object firstClick = composerImpl.rememberedValue();
                    // The first button's click action depends only on onAction, so it is rebuilt
                    // only when that action changes.
                    if (changedOnAction || firstClick == emptyMarker) {
                        firstClick = new ClickAction(action, (byte) 2);
                        composerImpl.updateRememberedValue(firstClick);
                    }
                    Invokable firstHandler = (Invokable) firstClick;
                    Source buttonAlignment = AlignmentConstants.centerVertically;
                    ComposableHelpers.textButton(firstHandler, new SourceAdapter(buttonAlignment),
                            false, null, null, null, DividerComposable.firstButtonContent, composerImpl, 805306368, 508);

                    boolean actionChanged = composerImpl.changed(action);
                    boolean flagValue = this.flag;
                    // Non-short-circuit | makes every changed call run on every composition,
                    // keeping the slot sequence fixed; with || a true result would skip the later
                    // calls.
                    boolean inputsChanged = actionChanged | composerImpl.changed(flagValue)
                            | composerImpl.changed(titleState) | composerImpl.changed(subtitleState);
                    Object secondClick = composerImpl.rememberedValue();
                    if (inputsChanged || secondClick == emptyMarker) {
                        // The second button's action captures the action, the flag and both text
                        // states, so it reads the latest field values when it is clicked.
                        secondClick = new SaveAction(action, flagValue, titleState, subtitleState);
                        composerImpl.updateRememberedValue(secondClick);
                    }
                    ComposableHelpers.textButton((Invokable) secondClick,
                            new SourceAdapter(buttonAlignment),
                            false, null, null, null, DividerComposable.secondButtonContent, composerImpl,
                            805306368, 508);

                    // The first end closes the row node and the second closes the column node;
                    // they must match the two startReusableNode calls in reverse order.
                    composerImpl.end(true);
                    composerImpl.end(true);

                } else {
                    // Skipping leaves the column and row groups unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
