/*
 * Composable that checks that the data's expanded height is finite and animates a value derived
 * from the data. When scroll behaviour is present and not fixed, it makes the bar vertically
 * draggable. It then emits a box layout node carrying layer, semantics and pointer-input
 * modifiers, and hands colours, slots, insets and the height to TopBarLayout.draw. Lambdas and
 * derived state are cached in composer slots and rebuilt only when their inputs change. The
 * restart group lets the runtime run the body again with the same data.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ExpandedHeightSection {

    public static final ExpandedHeightSection INSTANCE = new ExpandedHeightSection();

    public final void ExpandedHeightSection(ChartData data, Composer $composer, int $changed) {

        float expandedHeight = data.expandedHeight;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(2137486921);
        // Bit 4 marks data as changed since the last composition and 2 as unchanged, merged with
        // the caller's flags. The body runs unless shouldExecute reports it can be skipped.
        int dirty = (composer.changed(data) ? 4 : 2) | $changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {

            TextColorState textColors = data.colors;
            ScrollBehaviorState scrollState = data.scrollBehavior;
            // NaN is caught directly, and the raw-bits comparison also rejects infinities, as the
            // failure message requires.
            if (Float.isNaN(expandedHeight) || (Float.floatToRawIntBits(expandedHeight) & Integer.MAX_VALUE) >= 2139095040) {
                ErrorReporter.fail("The expandedHeight is expected to be specified and finite");
                return;
            }
            // Derived state is rebuilt on first composition or when the colours or scroll
            // behaviour change; otherwise the remembered instance is reused.
            boolean invalid = composer.changed(textColors) | composer.changed(scrollState);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ReadOnlyStateHolder.EMPTY;
            if (invalid || remembered == empty) {
                remembered = AnalyticsLoggerHolder.derivedOf(new ExpandedHeightLambda(data, (byte) 4));
                composer.updateRememberedValue(remembered);
            }
            // The derived ItemKey value is animated with the default-effects spring spec; the
            // resulting state is read later by the layer block.
            AccountStateFlow container = ColorUtils.animate(((ItemKey) ((AccountStateFlow) remembered).getValue()).value, MotionTokens.spec(SpringSpeed.DefaultEffects, composer), composer);
            ComposableLambda content = ComposableLambdaFactory.create(-1658896622, new ComposeContentLambda(data, (byte) 4), composer);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier dragModifier;
            // Dragging is wired only for a non-null, non-fixed scroll behaviour. The two branches
            // open replace groups with different keys, so switching between them swaps slot
            // contents cleanly.
            if (scrollState != null && !scrollState.isFixed()) {
                composer.startReplaceGroup(689467622);
                int changedBits = dirty & 14;
                Object onDelta = composer.rememberedValue();
                // changedBits == 4 means the data argument changed, so drag callbacks that
                // captured the old data are replaced.
                if (changedBits == 4 || onDelta == empty) {
                    onDelta = new DeltaLambda(data, (byte) 20);
                    composer.updateRememberedValue(onDelta);
                }
                DragState dragState = DragModifiers.rememberState((Function1) onDelta, composer);
                Object onStopped = composer.rememberedValue();
                if (changedBits == 4 || onStopped == empty) {
                    onStopped = new DragStoppedLambda(data, null, (byte) 0);
                    composer.updateRememberedValue(onStopped);
                }
                Function3 function3 = (Function3) onStopped;
                dragModifier = DragModifiers.draggable(companion, dragState, Orientation.Vertical, false, null, false, function3, false, 188);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(690108113);
                composer.endGroup(false);
                dragModifier = companion;
            }
            Modifier surfaceModifier = data.modifier.then(dragModifier);
            // The layer lambda captures the animated container state, so it is recreated whenever
            // that state object changes.
            boolean containerChanged = composer.changed(container);
            Object layerBlock = composer.rememberedValue();
            if (containerChanged || layerBlock == empty) {
                layerBlock = new ClearLambda(container, (byte) 0);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier layered = RegistryFactory.layer(surfaceModifier, (Function1) layerBlock);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block and pointer handler depend on no inputs, so each is created only
            // on first composition.
            if (semanticsBlock == empty) {
                semanticsBlock = new ClearLambda2((byte) 15);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semantics = SemanticsModifiers.semantics(layered, false, (Function1) semanticsBlock);
            Object pointerHandler = composer.rememberedValue();
            if (pointerHandler == empty) {
                pointerHandler = ExpandedHeightSection2.INSTANCE;
                composer.updateRememberedValue(pointerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
            // With Unit as its key, the pointer-input handler is never restarted by a key change.
            Modifier pointerModifier = PointerInputUtils.pointerInput(semantics, Unit.INSTANCE, handler);

            MeasurePolicy columnMeasurePolicy = BoxLayouts.measurePolicy(Alignments.DEFAULT, false);
            int compositeKeyHash = RegistryFactory.currentCompositeKeyHash(composer);
            CompositionContext2 localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ComposeHelpers.materializeModifier(composer, pointerModifier);

            // Emits a reusable layout node, created when inserting and reused otherwise. Measure
            // policy, composition locals, key hash and modifier are then applied in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, UtilityAdapter.setMeasurePolicy, columnMeasurePolicy);
            ComposeNodes.set(composer, UtilityAdapter.setCompositionLocalMap, localMap);
            ComposeNodeSetter setCompositeKeyHash = UtilityAdapter.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids redundant node updates.
            if (composer.inserting || !EqualityUtilsKt.safeEquals(composer.rememberedValue(), compositeKeyHash)) {
                ComposeNodeUpdater.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodes.set(composer, UtilityAdapter.setModifier, materializedModifier);

            // The inner modifier applies window insets padding and clipping. A line-drawing chain
            // is added only when the scroll behaviour exposes progress.
            Modifier modifier = LayoutModifiers.clip(PaddingModifiers.insetsPadding(companion, data.insets));
            TopBarScope layout = TopBarLayout.INSTANCE;
            if (scrollState != null) {
                ProgressHolder e = scrollState.progress();
                if (e != null) {
                    Modifier modifier2 = ModifierChains.chain(modifier, new LineLambda(e, (byte) 0));
                    if (modifier2 != null) {
                        modifier = modifier2;
                    }
                }
            }

            Object paddingValue = composer.rememberedValue();
            // The padding object captures data, so it is recreated when the data argument changes.
            if ((dirty & 14) == 4 || paddingValue == empty) {
                paddingValue = new ScrollLambda3(data, (byte) 0);
                composer.updateRememberedValue(paddingValue);
            }
            TopAppBarPadding safeBottomPadding = (TopAppBarPadding) paddingValue;

            long textColor = textColors.textColor;
            long textColorInner = textColors.innerTextColor;
            long toolbarColor = textColors.toolbarColor;
            long infoBarHeight = textColors.infoBarColor;

            ComposableLambda b = data.title;
            BarStyle topBar = data.topBar;
            BarStyle bottomBar = data.bottomBar;
            BarAlignment e2 = data.alignment;
            ComposableLambda f = data.actions;
            float marginBottom = data.expandedHeight;
            Object clearValue = composer.rememberedValue();
            if (clearValue == empty) {
                clearValue = new ClearLambda3((byte) 21);
                composer.updateRememberedValue(clearValue);
            }
            // Passes the text and bar colours, title, styles, alignment, actions, content and the
            // validated expanded height to the bar layout; the trailing ints are composer flags.
            TopBarLayout.draw(modifier, safeBottomPadding, textColor, textColorInner, infoBarHeight, toolbarColor, b, topBar, bottomBar, (Invokable) clearValue, BoxAlignments.DEFAULT, e2, 0, false, f, content, marginBottom, composer, 0, 1600566);
            // Closes the node group opened by startReusableNode.
            composer.endGroup(true);

        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope receives a block built from this instance, the data and the
        // caller flags, so the runtime can run this composition again with the same input.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchLambda4((byte) 15, $changed, this, data);
        }
    }
}
