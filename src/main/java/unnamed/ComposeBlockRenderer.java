/*
 * Renders one of twenty-eight small, fixed UI blocks through a single three-argument composable
 * callback, chosen by a byte set at construction. Each call casts its arguments to a scope object,
 * a ComposerImpl and boxed Integer flags, and null-checks the scope. It then asks the composer
 * through shouldExecute whether to emit content or call skipToGroupEnd. Many blocks emit one
 * string-resource label. Others add images, a progress indicator, caption text, a divider holding
 * nested SessionBlock lambdas, or a row layout node assembled by hand. The only state is the final
 * blockIndex.
 */
package unnamed;

import com.bridaren.app.R;

/**
 * An instance is bound to one block for its whole life because blockIndex is final. Rendering a
 * different block needs a new instance, built with a different byte.
 */
public final class ComposeBlockRenderer implements ComposeFunction3 {
    // Selects which composable block invoke renders.
    public final byte blockIndex;

    /**
     * The sentinel argument is never read. This constructor only fixes blockIndex at 27, which has
     * no explicit case and therefore selects the default block.
     */
    public ComposeBlockRenderer(Sentinel sentinel) {
        blockIndex = 27;
    }

    /**
     * Any byte is accepted with no range check. An index outside 0 to 26 is not rejected but
     * renders the default block.
     */
    public ComposeBlockRenderer(byte blockIndex) {
        this.blockIndex = blockIndex;
    }

    /**
     * Returns Unit.INSTANCE on every path, whether content was emitted or skipped. The first
     * argument must match the scope type that the chosen case casts to, the second must be a
     * ComposerImpl and the third a non-null Integer, or the cast or unboxing throws before
     * anything is drawn.
     */
    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All cases share one shape: cast, null-check the scope, gate on shouldExecute, emit.
        // Identical bodies are still separate entries (the close label in 17, 18, 21, 23 and 26,
        // the web-link label in 22 and 24, the chevron in 11 to 13), so editing one index leaves
        // the others unchanged.
        switch (this.blockIndex) {
            case 0:
                // The scope type differs between cases: TabState, ModifierTransform, Session or
                // DrawScope2. A caller must pass the matching type for its index.
                TabState tabState = (TabState) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = (Integer) obj3;
                // getClass is called only for its side effect. A null scope throws
                // NullPointerException here, before the composer is used, even though the scope is
                // otherwise unused in this case.
                tabState.getClass();
                // The second argument is true unless bits 0 and 4 of the flags together equal
                // exactly 16. Flags 16 give (16 & 17) = 16 and so false, while flags 0 or 17 give
                // true. Bit 0 alone goes in as the first argument. When shouldExecute returns
                // false, only skipToGroupEnd runs.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws a progress indicator sized by TextFieldDefaults.iconSize and padded by
                    // 12 through PaddingFactory.padding. All other indicator parameters stay at
                    // the zero values shown, with 62 passed alongside them.
                    CircularProgressKt.circularProgress(Effects.size(PaddingFactory.padding(Colors.instance, 12.0f, 0.0f, 2), TextFieldDefaults.iconSize), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                }
                return Unit.INSTANCE;
            case 1:
                TabState tabState2 = (TabState) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int intValue2 = (Integer) obj3;
                tabState2.getClass();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    String stringResource = ComposeHelper2.stringResource(composer2, R.string.no_items);
                    // The label colour is the ColorResolver text colour passed through
                    // ItemKey.color with 0.5. It is merged into a copy of the body style from
                    // ColorPalette3.paletteKey. Both lookups go through composer2.consume each
                    // time this block executes.
                    BoxScope aSpanScope = BoxScope.copy(((TextStyles) composer2.consume(ColorPalette3.paletteKey)).bodyStyle, ItemKey.color(0.5f, ((AndroidContext) composer2.consume(ColorResolver.instance)).textColor), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
                    Modifier3 padding1 = PaddingFactory.padding(Colors.instance, 12.0f, 0.0f, 2);
                    // The text gets the same 12 padding as the progress indicator in case 0, so
                    // the empty-list message and the indicator line up if shown in the same place.
                    TextComposable.text(stringResource, padding1, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, aSpanScope, composer2, 48, 0, 131068);
                }
                return Unit.INSTANCE;
            case 2:
                ModifierTransform transform = (ModifierTransform) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int intValue3 = (Integer) obj3;
                transform.getClass();
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Uses the platform android.R.string.ok rather than an app string, so the
                    // wording comes from the system resources, not R.string.
                    TextComposable.text(ComposeHelper2.stringResource(composer3, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 3:
                Session session = (Session) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int intValue4 = (Integer) obj3;
                session.getClass();
                // Only this case folds a change check into the flags. When bits 1 and 2 are both
                // clear, it adds 4 if composer4.changed(session) reports a change and 2 otherwise.
                // Flags already carrying either bit are used as given.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(session) ? 4 : 2;
                }
                // The gate here masks with 19 and compares with 18, so the change bits count.
                // Flags 16 with an unchanged session become 18, and 18 & 19 = 18, so the block
                // skips. A changed session gives 20, and 20 & 19 = 16, so it runs.
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    composer4.skipToGroupEnd();
                } else {
                    // The divider gets 16 padding and two nested lambdas, SessionBlock with
                    // indices 2 and 3, both capturing the same session. Each lambda is registered
                    // with its own numeric key through composableLambda.
                    DividerComposable.divider(PaddingFactory.padding(Colors.instance, 16.0f), ComposableLambdaFactory.composableLambda(-1387031343, new SessionBlock(session, (byte) 2), composer4), null, false, null, 0L, 0L, 0L, 0L, ComposableLambdaFactory.composableLambda(-1112163895, new SessionBlock(session, (byte) 3), composer4), composer4, 805306422, 508);
                }
                return Unit.INSTANCE;
            case 4:
                ModifierTransform transform2 = (ModifierTransform) obj;
                ComposerImpl composer5 = (ComposerImpl) obj2;
                int intValue5 = (Integer) obj3;
                transform2.getClass();
                if (!composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                } else {
                    // The refresh icon is sized by TextFieldDefaults.iconSize and padded using
                    // TextFieldDefaults.iconSpacing. The try-again label is emitted after it in
                    // the same scope, so the icon comes first.
                    ImageComposable.image(PainterResources.painterResource(R.drawable.ic_refresh, 6, composer5), null, Effects.size(PaddingFactory.padding(Colors.instance, 0.0f, 0.0f, TextFieldDefaults.iconSpacing, 0.0f, 11), TextFieldDefaults.iconSize), 0L, composer5, 48, 8);
                    TextComposable.text(ComposeHelper2.stringResource(composer5, R.string.lbl_try_again), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 5:
                ModifierTransform transform3 = (ModifierTransform) obj;
                ComposerImpl composer6 = (ComposerImpl) obj2;
                int intValue6 = (Integer) obj3;
                transform3.getClass();
                if (!composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer6.skipToGroupEnd();
                } else {
                    // Like case 2, this takes the label from the platform android.R.string
                    // resources (cancel) instead of the app's own strings.
                    TextComposable.text(ComposeHelper2.stringResource(composer6, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 6:
                ModifierTransform transform4 = (ModifierTransform) obj;
                ComposerImpl composer7 = (ComposerImpl) obj2;
                int intValue7 = (Integer) obj3;
                transform4.getClass();
                if (!composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                } else {
                    TextComposable.text(ComposeHelper2.stringResource(composer7, R.string.upload), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 7:
                TabState tabState3 = (TabState) obj;
                ComposerImpl composer8 = (ComposerImpl) obj2;
                int intValue8 = (Integer) obj3;
                tabState3.getClass();
                if (!composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer8.skipToGroupEnd();
                } else {
                    // CaptionText draws the other-services heading. Case 15 uses the same helper
                    // for the default-service heading, so a change to CaptionText affects both.
                    SettingsUiKt.CaptionText(ComposeHelper2.stringResource(composer8, R.string.other_services), composer8, 0);
                }
                return Unit.INSTANCE;
            case 8:
                ModifierTransform transform5 = (ModifierTransform) obj;
                ComposerImpl composer9 = (ComposerImpl) obj2;
                int intValue9 = (Integer) obj3;
                transform5.getClass();
                if (!composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                } else {
                    TextComposable.text(ComposeHelper2.stringResource(composer9, R.string.sync_all), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 9:
                ModifierTransform transform6 = (ModifierTransform) obj;
                ComposerImpl composer10 = (ComposerImpl) obj2;
                int intValue10 = (Integer) obj3;
                transform6.getClass();
                if (!composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                } else {
                    // Emits the upgrade content in this order: a 16-sized arrow image with a
                    // 1-wide border in the current content colour and 2 padding, then a 4-high
                    // spacer through LockBase.add, then the label. Reordering these calls changes
                    // the order they appear in.
                    Painter2 painterResource = PainterResources.painterResource(R.drawable.ic_arrow_upward, 6, composer10);
                    Colors modifier = Colors.instance;
                    Modifier3 sz = Effects.size(modifier, 16.0f);
                    ImageComposable.image(painterResource, null, PaddingFactory.padding(AnalyticsLogger.border(sz, 1.0f, ((ItemKey) composer10.consume(ContentColorKey.instance)).color, BorderWidth.DEFAULT), 2.0f), 0L, composer10, 48, 8);
                    LockBase.add(composer10, Effects.height(modifier, 4.0f));
                    // The upgrade label copies the body style with FontWeight.Bold. Case 20 shows
                    // the same string with no style argument, so the two blocks differ only in
                    // weight and surrounding icon.
                    TextComposable.text(ComposeHelper2.stringResource(composer10, R.string.addon_button_upgrade), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, BoxScope.copy(((TextStyles) composer10.consume(ColorPalette3.paletteKey)).bodyStyle, 0L, 0L, FontWeight.Bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211), composer10, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                ModifierTransform transform7 = (ModifierTransform) obj;
                ComposerImpl composer11 = (ComposerImpl) obj2;
                int intValue11 = (Integer) obj3;
                transform7.getClass();
                if (!composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer11.skipToGroupEnd();
                } else {
                    // Reverses the order used in case 9: the login label comes first, then a
                    // 4-high spacer, then a 16-sized chevron image.
                    TextComposable.text(ComposeHelper2.stringResource(composer11, R.string.login), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                    LockBase.add(composer11, Effects.height(Colors.instance, 4.0f));
                    ImageComposable.image(PainterResources.painterResource(R.drawable.ic_chevron_right, 6, composer11), null, Effects.size(Colors.instance, 16.0f), 0L, composer11, 432, 8);
                }
                return Unit.INSTANCE;
            case 11:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                ComposerImpl composer12 = (ComposerImpl) obj2;
                int intValue12 = (Integer) obj3;
                drawScope2.getClass();
                if (!composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer12.skipToGroupEnd();
                } else {
                    // Cases 11, 12 and 13 emit the same chevron image with no modifier and no tint
                    // argument. Only the index used to build the renderer tells them apart.
                    ImageComposable.image(PainterResources.painterResource(R.drawable.ic_chevron_right, 6, composer12), null, null, 0L, composer12, 48, 12);
                }
                return Unit.INSTANCE;
            case 12:
                DrawScope2 drawScope22 = (DrawScope2) obj;
                ComposerImpl composer13 = (ComposerImpl) obj2;
                int intValue13 = (Integer) obj3;
                drawScope22.getClass();
                if (!composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer13.skipToGroupEnd();
                } else {
                    ImageComposable.image(PainterResources.painterResource(R.drawable.ic_chevron_right, 6, composer13), null, null, 0L, composer13, 48, 12);
                }
                return Unit.INSTANCE;
            case 13:
                DrawScope2 drawScope23 = (DrawScope2) obj;
                ComposerImpl composer14 = (ComposerImpl) obj2;
                int intValue14 = (Integer) obj3;
                drawScope23.getClass();
                if (!composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composer14.skipToGroupEnd();
                } else {
                    ImageComposable.image(PainterResources.painterResource(R.drawable.ic_chevron_right, 6, composer14), null, null, 0L, composer14, 48, 12);
                }
                return Unit.INSTANCE;
            case 14:
                // ShapeTokens.LARGE is read once and reused three times: in the row measure
                // policy, in the image modifier pipeline and in the SourceAdapter modifier on the
                // text. All three therefore follow the same value.
                Source aShapedRenderer = ShapeTokens.LARGE;
                TabState tabState4 = (TabState) obj;
                ComposerImpl composer15 = (ComposerImpl) obj2;
                int intValue15 = (Integer) obj3;
                tabState4.getClass();
                if (!composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer15.skipToGroupEnd();
                } else {
                    // The spec (8, true and a ShapeSpec built with 18) and the shared source are
                    // passed to rememberRowMeasurePolicy. That call yields the policy stored on
                    // the node below.
                    BorderStrokeSpec borderStrokeSpec = new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte) 18));
                    Colors aSectionScope2 = Colors.instance;
                    // Padding of 24 and 56 on two sides of the row, resolved against the composer
                    // by materialize before the node is set up.
                    Modifier3 padding = PaddingFactory.padding(aSectionScope2, 0.0f, 24.0f, 0.0f, 56.0f, 5);
                    TransitionState rowMeasurePolicy = TransitionFactory.rememberRowMeasurePolicy(borderStrokeSpec, aShapedRenderer, composer15, 54);
                    // The compositionId hash and the current composition context are captured
                    // before startReusableNode. updateComposition then writes them into the node.
                    int compoundHashKey = Long.hashCode(composer15.compositionId);
                    CompositionContext2 currentCompositionLocalMap = composer15.getCompositionContext();
                    Modifier3 fillMaxWidth = ComposeHelper2.materialize(composer15, padding);
                    ThemeHolder2.defaultTheme.getClass();
                    // A new node is created only while composer15 is inserting. On later passes
                    // the existing node is taken with useNode, and the set calls that follow
                    // update it in place.
                    composer15.startReusableNode();
                    if (composer15.inserting) {
                        composer15.createNode(LayoutNodeFactory.CONSTRUCTOR);
                    } else {
                        composer15.useNode();
                    }
                    // The measure policy is set and the composition data written before endNode.
                    // The materialized modifier is set after it. Keep this order when adding node
                    // properties.
                    ComposeNodeOps.set(composer15, UtilityAdapter.THIRD_GC, rowMeasurePolicy);
                    ComposeNodeUpdater.updateComposition(composer15, currentCompositionLocalMap, UtilityAdapter.SECOND_GC, compoundHashKey, composer15);
                    ComposeNodeOps.endNode(composer15);
                    ComposeNodeOps.set(composer15, UtilityAdapter.DEFAULT_ZERO_GC, fillMaxWidth);
                    // RowWeight entries of 1.0 are added before and after the icon and label, one
                    // each side.
                    LockBase.add(composer15, new RowWeight(1.0f, true));
                    Painter2 painterResource2 = PainterResources.painterResource(R.drawable.icon, 6, composer15);
                    Modifier3 applyPipeline = ValueUtils.applyPipeline(aShapedRenderer, Effects.width(aSectionScope2, 22.0f));
                    // Icon and label share one colour: iconTint from ColorResolver passed through
                    // ItemKey.color with 0.25. It is computed separately for each of the two
                    // calls.
                    ImageComposable.image(painterResource2, null, applyPipeline, ItemKey.color(0.25f, ((AndroidContext) composer15.consume(ColorResolver.instance)).iconTint), composer15, 48, 0);
                    BoxScope aSpanScope2 = BoxScope.copy(((TextStyles) composer15.consume(ColorPalette3.paletteKey)).titleStyle, 0L, 0L, FontWeight.Bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
                    long alpha = ItemKey.color(0.25f, ((AndroidContext) composer15.consume(ColorResolver.instance)).iconTint);
                    long x = ComposeNodeOps.sp(2);
                    Modifier3 modifier2 = new SourceAdapter(aShapedRenderer);
                    // The heading is the literal JOURNEY rather than a string resource, so it
                    // stays the same in every locale. The style is the title style copied with
                    // FontWeight.Bold.
                    TextComposable.text("JOURNEY", modifier2, alpha, 0L, null, null, x, null, null, 0L, 0, false, 0, 0, aSpanScope2, composer15, 100663302, 0, 130808);
                    LockBase.add(composer15, new RowWeight(1.0f, true));
                    // endGroup(true) closes the group begun by startReusableNode. It runs after
                    // both RowWeight entries, the icon and the label have been emitted.
                    composer15.endGroup(true);
                }
                return Unit.INSTANCE;
            case 15:
                TabState tabState5 = (TabState) obj;
                ComposerImpl composer16 = (ComposerImpl) obj2;
                int intValue16 = (Integer) obj3;
                tabState5.getClass();
                if (!composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composer16.skipToGroupEnd();
                } else {
                    // Same CaptionText helper as case 7, here with the default-service string.
                    SettingsUiKt.CaptionText(ComposeHelper2.stringResource(composer16, R.string.default_service), composer16, 0);
                }
                return Unit.INSTANCE;
            case 16:
                ModifierTransform transform8 = (ModifierTransform) obj;
                ComposerImpl composer17 = (ComposerImpl) obj2;
                int intValue17 = (Integer) obj3;
                transform8.getClass();
                if (!composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    composer17.skipToGroupEnd();
                } else {
                    // Cases 16 to 24 and 26 each emit a single unstyled label with no modifier,
                    // differing only in the string resource.
                    TextComposable.text(ComposeHelper2.stringResource(composer17, R.string.later), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 17:
                ModifierTransform transform9 = (ModifierTransform) obj;
                ComposerImpl composer18 = (ComposerImpl) obj2;
                int intValue18 = (Integer) obj3;
                transform9.getClass();
                if (!composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composer18.skipToGroupEnd();
                } else {
                    TextComposable.text(ComposeHelper2.stringResource(composer18, R.string.close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 18:
                ModifierTransform transform10 = (ModifierTransform) obj;
                ComposerImpl composer19 = (ComposerImpl) obj2;
                int intValue19 = (Integer) obj3;
                transform10.getClass();
                if (!composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composer19.skipToGroupEnd();
                } else {
                    TextComposable.text(ComposeHelper2.stringResource(composer19, R.string.close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 19:
                ModifierTransform transform11 = (ModifierTransform) obj;
                ComposerImpl composer20 = (ComposerImpl) obj2;
                int intValue20 = (Integer) obj3;
                transform11.getClass();
                if (!composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    composer20.skipToGroupEnd();
                } else {
                    TextComposable.text(ComposeHelper2.stringResource(composer20, R.string.next), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 20:
                ModifierTransform transform12 = (ModifierTransform) obj;
                ComposerImpl composer21 = (ComposerImpl) obj2;
                int intValue21 = (Integer) obj3;
                transform12.getClass();
                if (!composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composer21.skipToGroupEnd();
                } else {
                    // The upgrade string without the arrow image or bold style that case 9 adds
                    // around it.
                    TextComposable.text(ComposeHelper2.stringResource(composer21, R.string.addon_button_upgrade), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 21:
                ModifierTransform transform13 = (ModifierTransform) obj;
                ComposerImpl composer22 = (ComposerImpl) obj2;
                int intValue22 = (Integer) obj3;
                transform13.getClass();
                if (!composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composer22.skipToGroupEnd();
                } else {
                    TextComposable.text(ComposeHelper2.stringResource(composer22, R.string.close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 22:
                ModifierTransform transform14 = (ModifierTransform) obj;
                ComposerImpl composer23 = (ComposerImpl) obj2;
                int intValue23 = (Integer) obj3;
                transform14.getClass();
                if (!composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    composer23.skipToGroupEnd();
                } else {
                    // The web-link label. Case 24 renders the same string from its own index.
                    TextComposable.text(ComposeHelper2.stringResource(composer23, R.string.go_to_web_link), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 23:
                ModifierTransform transform15 = (ModifierTransform) obj;
                ComposerImpl composer24 = (ComposerImpl) obj2;
                int intValue24 = (Integer) obj3;
                transform15.getClass();
                if (!composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    composer24.skipToGroupEnd();
                } else {
                    TextComposable.text(ComposeHelper2.stringResource(composer24, R.string.close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 24:
                ModifierTransform transform16 = (ModifierTransform) obj;
                ComposerImpl composer25 = (ComposerImpl) obj2;
                int intValue25 = (Integer) obj3;
                transform16.getClass();
                if (!composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    composer25.skipToGroupEnd();
                } else {
                    TextComposable.text(ComposeHelper2.stringResource(composer25, R.string.go_to_web_link), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 25:
                DrawScope2 drawScope24 = (DrawScope2) obj;
                ComposerImpl composer26 = (ComposerImpl) obj2;
                int intValue26 = (Integer) obj3;
                drawScope24.getClass();
                if (!composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    composer26.skipToGroupEnd();
                } else {
                    // The add icon has no modifier and is tinted with iconTint from ColorResolver
                    // passed through ItemKey.color with 0.5.
                    ImageComposable.image(PainterResources.painterResource(R.drawable.ic_add, 6, composer26), null, null, ItemKey.color(0.5f, ((AndroidContext) composer26.consume(ColorResolver.instance)).iconTint), composer26, 48, 4);
                }
                return Unit.INSTANCE;
            case 26:
                ModifierTransform transform17 = (ModifierTransform) obj;
                ComposerImpl composer27 = (ComposerImpl) obj2;
                int intValue27 = (Integer) obj3;
                transform17.getClass();
                if (!composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    composer27.skipToGroupEnd();
                } else {
                    // Close label, identical to cases 17, 18, 21 and 23.
                    TextComposable.text(ComposeHelper2.stringResource(composer27, R.string.close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            default:
                // Reached for index 27, the value set by the Sentinel constructor, and for any
                // index outside 0 to 26.
                ModifierTransform transform18 = (ModifierTransform) obj;
                ComposerImpl composer28 = (ComposerImpl) obj2;
                int intValue28 = (Integer) obj3;
                transform18.getClass();
                if (!composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    composer28.skipToGroupEnd();
                } else {
                    Painter2 painterResource3 = PainterResources.painterResource(R.drawable.ic_check, 6, composer28);
                    // The check icon gets accentColor read once here. The label below reads
                    // accentColor again from ColorResolver, so both follow the same theme value
                    // within one pass.
                    long accentColor = ((AndroidContext) composer28.consume(ColorResolver.instance)).accentColor;
                    // The icon is padded by 2 through PaddingFactory.padding, which separates it
                    // from the go-to-stories label that follows.
                    ImageComposable.image(painterResource3, null, PaddingFactory.padding(Colors.instance, 0.0f, 0.0f, 2.0f, 0.0f, 11), accentColor, composer28, 432, 0);
                    TextComposable.text(ComposeHelper2.stringResource(composer28, R.string.go_to_stories), null, ((AndroidContext) composer28.consume(ColorResolver.instance)).accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262138);
                }
                return Unit.INSTANCE;
        }
    }
}
