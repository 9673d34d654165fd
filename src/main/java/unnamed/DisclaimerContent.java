/*
 * Draws a link-warning dialog with a composer-driven UI, choosing one of two renderings by
 * variant. Variant 0 lays out a full-width surface with the container shape and color. It passes
 * that surface a content lambda that is a new DisclaimerContent with variant 1 and the same state.
 * The body then emits nested column and row nodes: an icon, a title, a fixed-height scrolling
 * disclaimer between dividers, a "don't show again" checkbox with a clickable label, and two text
 * buttons. The checkbox and the label both flip the shared dontShowAgain value, and the buttons
 * report through onResult.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.R;

public final class DisclaimerContent implements BinaryFunction {
    /**
     * Picks the branch in invoke: 0 draws the surface wrapper and any other value draws the body.
     */
    public final byte variant;
    public final ScrollPosition scrollPosition;
    public final ObservableValue dontShowAgain;
    public final UnaryCallback onResult;
    public final Context context;

    public DisclaimerContent(ScrollPosition scrollPosition, ObservableValue dontShowAgain, UnaryCallback onResult,
            Context context, byte variant) {
        this.variant = variant;
        this.scrollPosition = scrollPosition;
        this.dontShowAgain = dontShowAgain;
        this.onResult = onResult;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Colors modifier = Colors.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // wraps the dialog body in a surface
                    UiComposer uiComposer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldRender is false only when the low two bits equal 2. For example,
                    // changed 6 (binary 110) gives 2 and is false, while 7 gives 3 and is true.
                    // shouldExecute takes this together with bit 0 to decide whether to emit or
                    // skip.
                    boolean shouldRender = (changed & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldExecute(changed & 1, shouldRender)) {
                        Modifier3 surfaceModifier = Effects.wrapContentHeight(Effects.fillMaxWidth(modifier), 3);
                        TimedRequestFactory shape = ContentColorProvider.shape(ColorTokens.CONTAINER_SHAPE, composer);
                        long color = ColorResolver.resolve(ColorTokens.CONTAINER_COLOR, composer);
                        DisclaimerContent body;
                        // The body receives the same scroll position, checkbox state, callback and
                        // context, so both renderings act on one shared state.
                        body = new DisclaimerContent(this.scrollPosition, this.dontShowAgain, this.onResult, this.context,
                                (byte) 1);
                        // The body instance, wrapped by composableLambda with the current
                        // composer, becomes the surface's content slot.
                        SurfaceComposable.surface(surfaceModifier, shape, color, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.composableLambda(1275882889, body, composer), composer, 12582918,
                                120);
                    } else {
                        // Nothing is drawn on this pass, so the composer moves past the content
                        // this group already stored.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // the dialog body: icon, title, scrollable disclaimer, checkbox and buttons
                    UiComposer uiComposer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        // Outer column: 24 units of padding on every side, a 16-unit arrangement
                        // spec, and children aligned to the start.
                        Modifier3 columnModifier = PaddingFactory.paddingAllModifier(modifier, 24.0F);
                        BorderStrokeSpec columnSpacing = new BorderStrokeSpec(16.0F, true, new MergedLambda((byte) 18));
                        HorizontalAlign start = ShapeTokens.START;
                        ColumnPolicy columnPolicy = BorderStrokeFactory.columnPolicy(columnSpacing, start, composer, 6);
                        // The key hash, the local map and the materialized modifier are read
                        // before the node starts, and they are written into it right after it is
                        // created or reused.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        Modifier3 columnMaterialized = ComposeHelper2.materializeModifier(composer, columnModifier);
                        ThemeHolder2.defaultTheme.getClass();
                        // Every layout node in this body follows the same order. It starts a
                        // reusable node, creates it while inserting or reuses the existing one,
                        // then sets the measure policy, the locals and the modifier. Each node
                        // stays open until a matching end(true).
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = LayoutNodeFactory.NODE_CONSTRUCTOR;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UtilityAdapter.SET_MEASURE_POLICY;
                        ComposeNodeOps.setIfChanged(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = UtilityAdapter.SET_LOCALS;
                        ComposeNodeUpdater.updateLocals(composer, locals, setLocals, keyHash, composer);
                        ComposeNodeOps.finishUpdate(composer);
                        NodeSetter setModifier = UtilityAdapter.SET_MODIFIER;
                        ComposeNodeOps.setIfChanged(composer, setModifier, columnMaterialized);
                        // Icon and title each carry a center HorizontalAlignModifier, so they sit
                        // centered inside the start-aligned column.
                        PainterValue errorIcon = PainterResources.painterResource(R.drawable.ic_error_outline, 6, composer);
                        HorizontalAlign center = ShapeTokens.CENTER;
                        ImageComposable.icon(errorIcon, null, new HorizontalAlignModifier(center), 0L, composer, 48, 8);
                        String title = ComposeHelper2.stringResource(composer, R.string.external_link);
                        StateRecordFactory typographyKey = ColorPalette3.paletteKey;
                        // The title uses the theme's titleStyle with only the color replaced. The
                        // other copy arguments stay at 0 or null.
                        TextStyleSpec titleStyle = TextStyleSpec.copy(
                                ((TextStyles) composer.consume(typographyKey)).titleStyle,
                                ColorResolver.resolve(ColorTokens.TITLE_COLOR, composer), 0L, null, null, null, 0L, null,
                                null, 0, 0L, null, null, 16777214);
                        TextComposable.Text(title, new HorizontalAlignModifier(center), 0L, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);
                        // Inner full-width column with a 0-unit spec. It holds both dividers, the
                        // scroll area and the checkbox row, and the second end(true) after that
                        // row closes it.
                        Modifier3 bodyModifier = Effects.fillMaxWidthFraction(modifier, 1.0F);
                        ColumnPolicy bodyPolicy = BorderStrokeFactory.columnPolicy(
                                new BorderStrokeSpec(0.0F, true, new MergedLambda((byte) 18)), start, composer, 6);
                        int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap bodyLocals = composer.currentLocalMap();
                        Modifier3 bodyMaterialized = ComposeHelper2.materializeModifier(composer, bodyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeOps.setIfChanged(composer, setMeasurePolicy, bodyPolicy);
                        ComposeNodeUpdater.updateLocals(composer, bodyLocals, setLocals, bodyKeyHash, composer);
                        ComposeNodeOps.finishUpdate(composer);
                        ComposeNodeOps.setIfChanged(composer, setModifier, bodyMaterialized);
                        DividerComposable.divider(null, 0.0F, 0L, composer, 0, 7);
                        // The scroll area is fixed at 196 units tall and tied to scrollPosition,
                        // so the disclaimer's length does not change the dialog's height.
                        Modifier3 scrollModifier = SharedUtils.applyOrientation(Effects.height(modifier, 196.0F),
                                this.scrollPosition, true);
                        // The scroll column uses a top arrangement and passes 0 rather than 6 as
                        // the last argument, unlike the other columns.
                        ColumnPolicy scrollPolicy = BorderStrokeFactory.columnPolicy(BoxAlignments.TOP, start, composer, 0);
                        int scrollKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap scrollLocals = composer.currentLocalMap();
                        Modifier3 scrollMaterialized = ComposeHelper2.materializeModifier(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeOps.setIfChanged(composer, setMeasurePolicy, scrollPolicy);
                        ComposeNodeUpdater.updateLocals(composer, scrollLocals, setLocals, scrollKeyHash, composer);
                        ComposeNodeOps.finishUpdate(composer);
                        ComposeNodeOps.setIfChanged(composer, setModifier, scrollMaterialized);
                        String disclaimer = ComposeHelper2.stringResource(composer, R.string.external_link_disclaimer);
                        TextStyleSpec disclaimerStyle = TextStyleSpec.copy(
                                ((TextStyles) composer.consume(typographyKey)).captionStyle,
                                ColorResolver.resolve(ColorTokens.BODY_COLOR, composer), 0L, null, null, null, 0L, null,
                                null, 0, 0L, null, null, 16777214);
                        // The disclaimer uses the captionStyle with the body color and gets
                        // paddingSymmetric of 0 and 8, keeping it clear of the dividers around the
                        // scroll area.
                        TextComposable.Text(disclaimer, PaddingFactory.paddingSymmetric(modifier, 0.0F, 8.0F, 1), 0L, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, disclaimerStyle, composer, 48, 0, 131068);
                        // Closes the scroll column. The divider that follows belongs to the inner
                        // column again.
                        composer.end(true);
                        DividerComposable.divider(null, 0.0F, 0L, composer, 0, 7);
                        // Checkbox row at full width, arranged by a spec built from the center
                        // alignment. Its children are vertically centered through SourceAdapter.
                        BorderStrokeSpec rowSpacing = new BorderStrokeSpec(0.0F, true, new DispatchAdapter(center, (byte) 3));
                        Modifier3 rowModifier = Effects.fillMaxWidthFraction(modifier, 1.0F);
                        VerticalAlign top = ShapeTokens.TOP;
                        RowPolicy rowPolicy = TransitionFactory.rowPolicy(rowSpacing, top, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap rowLocals = composer.currentLocalMap();
                        Modifier3 rowMaterialized = ComposeHelper2.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeOps.setIfChanged(composer, setMeasurePolicy, rowPolicy);
                        ComposeNodeUpdater.updateLocals(composer, rowLocals, setLocals, rowKeyHash, composer);
                        ComposeNodeOps.finishUpdate(composer);
                        ComposeNodeOps.setIfChanged(composer, setModifier, rowMaterialized);
                        ObservableValue dontShowAgain = this.dontShowAgain;
                        // The current state is read on every pass, so the checkbox always shows
                        // dontShowAgain's latest value.
                        boolean checked = (Boolean) dontShowAgain.getValue();
                        // On the first pass this slot holds EMPTY, so a new handler is created and
                        // stored. Later passes reuse the stored handler instead of allocating one.
                        Object checkedChange = composer.rememberedValue();
                        ByteConfig empty = ComposerConstants.EMPTY;
                        if (checkedChange == empty) {
                            checkedChange = new CheckedChangeLambda(dontShowAgain, (byte) 16);
                            composer.updateRememberedValue(checkedChange);
                        }
                        UnaryCallback onCheckedChange = (UnaryCallback) checkedChange;
                        VerticalAlign centerVertical = ShapeTokens.CENTER_VERTICAL;
                        ComposableLambdaFactory.checkbox(checked, onCheckedChange, new SourceAdapter(centerVertical), false,
                                null, composer, 48, 56);
                        String dontShowLabel = ComposeHelper2.stringResource(composer, R.string.dont_show_me_again);
                        TextStyleSpec labelStyle = ((TextStyles) composer.consume(typographyKey)).labelStyle;
                        SourceAdapter labelAlign = new SourceAdapter(centerVertical);
                        // The label gets its own remembered toggle, so tapping the text flips
                        // dontShowAgain just as the checkbox does.
                        Object toggle = composer.rememberedValue();
                        if (toggle == empty) {
                            toggle = new ToggleLambda(dontShowAgain, (byte) 14);
                            composer.updateRememberedValue(toggle);
                        }
                        // The label is made clickable through DelayUtils.clickable around its
                        // alignment modifier, using the remembered toggle as the action.
                        TextComposable.Text(dontShowLabel,
                                DelayUtils.clickable(labelAlign, false, null, null, (Invokable) toggle, 15), 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131068);
                        // The first end closes the checkbox row, and the one after it closes the
                        // inner column.
                        composer.end(true);
                        composer.end(true);
                        HorizontalAlign end = ShapeTokens.END;
                        // Buttons row pushed to the end edge, with an 8-unit spec between the two
                        // buttons.
                        HorizontalAlignModifier buttonsModifier = new HorizontalAlignModifier(end);
                        RowPolicy buttonsPolicy = TransitionFactory.rowPolicy(
                                new BorderStrokeSpec(8.0F, true, new MergedLambda((byte) 18)), top, composer, 6);
                        int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap buttonsLocals = composer.currentLocalMap();
                        Modifier3 buttonsMaterialized = ComposeHelper2.materializeModifier(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeOps.setIfChanged(composer, setMeasurePolicy, buttonsPolicy);
                        ComposeNodeUpdater.updateLocals(composer, buttonsLocals, setLocals, buttonsKeyHash, composer);
                        ComposeNodeOps.finishUpdate(composer);
                        ComposeNodeOps.setIfChanged(composer, setModifier, buttonsMaterialized);
                        UnaryCallback onResult = this.onResult;
                        // The dismiss handler is rebuilt whenever onResult differs from the
                        // previous pass, so a new callback never hides behind a stale cached one.
                        boolean resultChanged = composer.changed(onResult);
                        Object dismissClick = composer.rememberedValue();
                        if (resultChanged || dismissClick == empty) {
                            dismissClick = new ValueCallbackInvoker(onResult, (byte) 24);
                            composer.updateRememberedValue(dismissClick);
                        }
                        // The dismiss button is passed StateSpecs.dateStateSpec, and the confirm
                        // button below is passed StateSpecs.timeStateSpec.
                        ComposableHelpers.textButton((Invokable) dismissClick, new SourceAdapter(centerVertical), false,
                                null, null, null, StateSpecs.dateStateSpec, composer, 805306368, 508);
                        boolean callbackChanged = composer.changed(onResult);
                        Context context = this.context;
                        // Confirm depends on both onResult and context: a change in either one
                        // rebuilds ConfirmAction, which also receives dontShowAgain.
                        boolean confirmChanged = callbackChanged | composer.changedInstance(context);
                        Object confirmClick = composer.rememberedValue();
                        if (confirmChanged || confirmClick == empty) {
                            confirmClick = new ConfirmAction(onResult, context, dontShowAgain);
                            composer.updateRememberedValue(confirmClick);
                        }
                        ComposableHelpers.textButton((Invokable) confirmClick, new SourceAdapter(centerVertical), false,
                                null, null, null, StateSpecs.timeStateSpec, composer, 805306368, 508);
                        // Closes the buttons row and then the outer column, the last two nodes
                        // still open.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // As in the surface branch, a pass that needs no redraw skips the stored
                        // group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
