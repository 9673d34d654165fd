/*
 * Supplies the composable bodies for a settings and store screen family from a single invoke entry
 * point, with the byte kind fixed at construction picking which body runs. Each body casts the
 * three untyped arguments to a scope, a composer handle and an Integer change mask. It decides
 * from the mask and UiComposer.shouldExecute whether to emit content or call skipToGroupEnd.
 * Emitted content ranges from single labels and icons to small layout trees built node by node.
 * Kinds 27 and 28 are handed to two private helpers, and every path returns the UnitValue.INSTANCE
 * singleton.
 */
package unnamed;

import com.bridaren.app.R;

import java.util.Locale;

// Composable content lambdas for settings and store screens; the kind selects which one runs.
public final class SettingsContentLambda implements ComposeFunction3 {
    /**
     * Selects the body that invoke runs. It is fixed for the life of the instance. Values 0 to 28
     * have their own bodies, and every other byte value, negatives included, falls to the default
     * body.
     */
    public final byte kind;

    /**
     * Stores the kind without checking it, so an unknown kind is only noticed at invoke time,
     * where it silently renders the default body.
     */
    public SettingsContentLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * The caller must pass a scope of the type the current kind casts to, a ComposerHandle that is
     * a UiComposer, and a non-null Integer. A wrong type fails with ClassCastException and a null
     * mask fails on unboxing. The result is always UnitValue.INSTANCE, whether content was emitted
     * or skipped.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Used only by the node-building kinds 6, 8 and 16, which pass it to createNode when the
        // composer is inserting a new node rather than reusing one.
        LayoutNodeConstructor layoutNodeConstructor = LayoutNodeFactory.NODE_CONSTRUCTOR;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        // Read only by kind 3, where it is ORed into the change mask when the scope is reported as
        // not changed.
        int unchanged = 2;
        // Stays false throughout. Each ternary of the form `cond ? true : dirtyFallback` therefore
        // yields exactly cond, so those kinds compute dirty the same way as kinds 6, 11 and 16,
        // which use the bare comparison.
        boolean dirtyFallback = false;
        // Each case body is self-contained: it casts its own arguments, computes its own dirty
        // flag and returns unit. Changing one kind cannot affect another, apart from the shared
        // locals declared above.
        switch (this.kind) {
            // Kind 0 emits a "view all" label followed by a chevron icon inside a radio-group
            // style scope.
            case 0: {
                RadioGroupScope radioGroupScope = (RadioGroupScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                // getClass() on a null reference throws NullPointerException, so a null scope
                // fails here before anything is emitted.
                radioGroupScope.getClass();
                // Only bits 0 and 4 of the mask matter here. For example, changed = 16 gives 16 &
                // 17 = 16, so dirty is false. Changed = 17 gives 17, and changed = 0 gives 0, so
                // both make dirty true.
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                // Bit 0 of the mask is passed separately to shouldExecute, together with dirty.
                // The composer then decides whether the body runs.
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    // The label has no modifier and the default style. The trailing integers are
                    // passed as given and must stay aligned with the text function's parameter
                    // order.
                    TextComposable.text(ComposeHelper2.stringResource(composerImpl, R.string.view_all), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1,
                            0, null, composerImpl, 0, 24960, 241662);
                    ImageComposable.icon(PainterLoader.load(R.drawable.ic_chevron_right, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    // When shouldExecute declines, the composer skips past this group. Nothing in
                    // the body is emitted or read from the composer on that path.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 emits a section heading for media files as upper-case text under a section
            // scope.
            case 1: {
                SectionScope sectionScope = (SectionScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                sectionScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    // Locale.ROOT keeps the upper-casing the same on every device locale, so
                    // letters are not changed by language-specific case rules.
                    String upperCase = ComposeHelper2.stringResource(composerImpl, R.string.media_files).toUpperCase(Locale.ROOT);
                    // Throws NullPointerException if toUpperCase somehow produced null, before the
                    // text is emitted.
                    upperCase.getClass();
                    // Builds a copy of the body text style, passing the palette's secondaryContent
                    // value as the second argument. Both the text styles and the color set are
                    // read from the composer with consume.
                    TextStyleSpec style = TextStyleSpec.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).body, ((AndroidContext) composerImpl.consume(ColorResolver.colors)).secondaryContent, 0L, null, null, null, 0L, null,
                            null, 0, 0L, null, null, 16777214);
                    // A 2 sp value handed to the text call in the slot the local name calls
                    // spacing.
                    long spacing = ComposeNodeOps.sp(2);
                    // The heading carries a padding modifier with 8 in the fourth edge slot and
                    // zero in the other three, plus the copied style and the spacing value.
                    TextComposable.text(upperCase, PaddingFactory.paddingEdges(BaseModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, 0L, null, null, spacing, null, null, 0L, 0,
                            false, 0, 0, style, composerImpl, 100663344, 0, 130812);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2 emits a "load more" label followed by a round expand icon. Kind 12 emits
            // exactly the same content.
            case 2: {
                RadioGroupScope radioGroupScope = (RadioGroupScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                radioGroupScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    TextComposable.text(ComposeHelper2.stringResource(composerImpl, R.string.load_more), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142);
                    IconPainter painter = PainterLoader.load(R.drawable.ic_round_expand_circle_down, 6, composerImpl);
                    long tint = ((AndroidContext) composerImpl.consume(ColorResolver.colors)).primary;
                    // The icon is tinted with the palette's primary color. Its modifier applies
                    // edge padding of 8 in the first slot, then forces a 16 by 16 square.
                    ImageComposable.icon(painter, null, Effects.square(PaddingFactory.paddingEdges(BaseModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F), tint, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3 draws artwork whose size tracks the width available in a column layout scope.
            case 3: {
                ColumnLayoutScope columnLayoutScope = (ColumnLayoutScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                columnLayoutScope.getClass();
                // If neither bit 1 nor bit 2 of the mask is set, the scope's own change state is
                // folded in: 4 if the composer reports it changed, else 2. For example, mask 16
                // with an unchanged scope becomes 18.
                if ((intValue & 6) == 0) {
                    intValue |= ((UiComposer) handle).changed(columnLayoutScope) ? 4 : unchanged;
                }
                // Here bits 0, 1 and 4 decide. Continuing the example, 18 & 19 = 18, so dirty is
                // false. A changed scope turns 16 into 20, and 20 & 19 = 16, which is not 18, so
                // dirty is true.
                boolean dirty = (intValue & 19) != 18;
                int lowBit = 1 & intValue;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    // Scale the fixed-size artwork relative to a 600-unit wide layout
                    float scale = columnLayoutScope.maxWidth() / 600.0F;
                    // The artwork is first sized 960 by 520 and then scaled uniformly. With
                    // maxWidth 300 the scale is 0.5, giving a drawn footprint of 480 by 260. A
                    // maxWidth of zero gives a scale of zero.
                    PaddingFactory.artwork(ScaleModifiers.scale(Effects.size(baseModifier, 960.0F, 520.0F), scale, scale), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4 emits the terms title as body-styled text with the shared onTextLayout
            // callback and a decoration spec built from 3.
            case 4: {
                RadioGroupScope radioGroupScope = (RadioGroupScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                radioGroupScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    String title = ComposeHelper2.stringResource(composerImpl, R.string.pref_terms_title);
                    TextStyleSpec style = ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).body;
                    TextDecorationSpec decoration = new TextDecorationSpec(3);
                    TextComposable.text(title, null, 0L, 0L, null, null, 0L, TextCallbacks.onTextLayout, decoration, 0L, 2, false, 2, 0, style, composerImpl, 805306368, 24960,
                            109054);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5 has the same layout as kind 4 with the privacy title string instead of the
            // terms title. Keep the two in step when changing either one.
            case 5: {
                RadioGroupScope radioGroupScope = (RadioGroupScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                radioGroupScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    String title = ComposeHelper2.stringResource(composerImpl, R.string.pref_privacy_title);
                    TextStyleSpec style = ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).body;
                    TextDecorationSpec decoration = new TextDecorationSpec(3);
                    TextComposable.text(title, null, 0L, 0L, null, null, 0L, TextCallbacks.onTextLayout, decoration, 0L, 2, false, 2, 0, style, composerImpl, 805306368, 24960,
                            109054);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6 builds a full-width column, padded by 16, with its children centered
            // horizontally. The column holds a spacer and an "enrolled" caption.
            case 6: {
                ContentScope contentScope = (ContentScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                contentScope.getClass();
                // Computed without the false fallback. As in the other kinds, dirty is true unless
                // bits 0 and 4 of the mask read exactly 16.
                boolean dirty = (intValue & 17) != 16;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    Modifier3 modifier = PaddingFactory.padding(Effects.fillWidth(baseModifier, 1.0F), 16.0F);
                    // The column policy uses a 16 spacing spec with a shape built from byte 18,
                    // centered horizontally. The 54 is passed as given.
                    ColumnPolicy columnPolicy = BorderStrokeFactory.columnPolicy(new BorderStrokeSpec(16.0F, true, new ShapeSpec((byte) 18)), AlignmentTokens.centerHorizontally, composerImpl, 54);
                    // Long.hashCode folds the composer's 64-bit compound hash into an int by XOR
                    // of its high and low halves. The result is later stored on the node.
                    int hashCode = Long.hashCode(composerImpl.compoundHash);
                    CompositionContext2 context = composerImpl.compositionContext();
                    Modifier3 composedModifier = ComposeHelper2.composedModifier(composerImpl, modifier);
                    // Node emission follows a fixed order: start the node, create or reuse it, set
                    // the measure policy, update the composite hash, call endNode, then set the
                    // modifier. Kinds 8 and 16 use the same order. The keys are the ones kind 16
                    // names setMeasurePolicy, setCompositeHash and setModifier.
                    composerImpl.startNode();
                    // A new node is constructed only while the composer is inserting. On
                    // recomposition the existing node is reused and only its values are updated.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.setNodeValue(composerImpl, UtilityAdapter.THIRD_GC, columnPolicy);
                    ComposeNodeUpdater.updateNode(composerImpl, context, UtilityAdapter.SECOND_GC, hashCode, composerImpl);
                    ComposeNodeOps.endNode(composerImpl);
                    ComposeNodeOps.setNodeValue(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, composedModifier);
                    // The spacer and caption that follow are emitted between startNode and the
                    // closing endGroup, which makes them children of this column.
                    FontFileUtils.spacer(composerImpl, 0);
                    String enrolled = ComposeHelper2.stringResource(composerImpl, R.string.enrolled);
                    TextStyleSpec caption = ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).caption;
                    TextComposable.text(enrolled, null, 0L, 0L, null, null, 0L, null, new TextDecorationSpec(3), 0L, 0, false, 0, 0, caption, composerImpl, 0, 0,
                            130046);
                    // Closes the group opened by startNode. Leaving it out, or adding an extra
                    // one, would unbalance the composer's group stack for everything emitted
                    // afterwards.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7 draws a full-width card filled with a gradient built from the palette's
            // gradient colors, under a tab state scope.
            case 7: {
                TabState tabState = (TabState) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                tabState.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    StateRecordFactory shapeKey = ContentColorProvider.LOCAL_CONTENT_COLOR;
                    // The shape is read from the key named
                    // ContentColorProvider.LOCAL_CONTENT_COLOR, cast to ShapeHolder. It is read a
                    // second time below for the clip.
                    CornerShape shape = ((ShapeHolder) composerImpl.consume(shapeKey)).shape;
                    StateRecordFactory colorsKey = ColorResolver.colors;
                    // The brush is given four colors: gradientStart, gradientEnd, then the same
                    // two faded with 0.25. Each one is obtained by a separate consume of the
                    // colors key.
                    GradientBrush brush = ComposeHelper2.gradientBrush(((AndroidContext) composerImpl.consume(colorsKey)).gradientStart, ((AndroidContext) composerImpl.consume(colorsKey)).gradientEnd, ItemKey.fade(0.25F, ((AndroidContext) composerImpl.consume(colorsKey)).gradientStart),
                            ItemKey.fade(0.25F, ((AndroidContext) composerImpl.consume(colorsKey)).gradientEnd), composerImpl, 0, 0);
                    // The card's modifier clips to the shape and then fills the width. The same
                    // shape is also passed as the card's own shape, so clip and background agree.
                    ComposeNodeOps.gradientCard(Effects.fillWidth(CancellationHelper.clipWith(baseModifier, ((ShapeHolder) composerImpl.consume(shapeKey)).shape), 1.0F), shape, brush, null, null, ModifierExtras.defaultShape, composerImpl, 196608, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8 emits a divider, then a full-width row whose children are centered both ways
            // and hold a bold "other options" caption.
            case 8: {
                TabState tabState = (TabState) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                tabState.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    // The divider comes before the row's startNode, so it is a sibling of the row
                    // and not its child. It is inset by 24 in the second inset slot.
                    DividerComposable.divider(PaddingFactory.paddingInsets(baseModifier, 0.0F, 24.0F, 1), 0.0F, 0L, composerImpl, 6, 6);
                    Modifier3 modifier = Effects.fillWidth(baseModifier, 1.0F);
                    VerticalAlign centerVertically = AlignmentTokens.centerVertically;
                    // The row policy combines center arrangement with center vertical alignment.
                    // The 6 is passed as given.
                    RowPolicy rowPolicy = TransitionFactory.rowLayout(BoxAlignments.center, centerVertically, composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.compoundHash);
                    CompositionContext2 context = composerImpl.compositionContext();
                    Modifier3 composedModifier = ComposeHelper2.composedModifier(composerImpl, modifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Same node update order as kind 6, with a row policy in place of a column
                    // policy.
                    ComposeNodeOps.setNodeValue(composerImpl, UtilityAdapter.THIRD_GC, rowPolicy);
                    ComposeNodeUpdater.updateNode(composerImpl, context, UtilityAdapter.SECOND_GC, hashCode, composerImpl);
                    ComposeNodeOps.endNode(composerImpl);
                    ComposeNodeOps.setNodeValue(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, composedModifier);
                    String otherOptions = ComposeHelper2.stringResource(composerImpl, R.string.other_options);
                    // The caption style is copied with its weight set to TextWeights.BOLD. Kinds
                    // 14, 15, 17, 26, 28 and the default body use the same copy pattern on a title
                    // or caption style.
                    TextStyleSpec style = TextStyleSpec.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).caption, 0L, 0L, TextWeights.BOLD, null, null, 0L, null, null, 0, 0L, null,
                            null, 16777211);
                    // The caption color is the palette's secondaryContent value, passed directly
                    // to the text call.
                    TextComposable.text(otherOptions, null, ((AndroidContext) composerImpl.consume(ColorResolver.colors)).secondaryContent, 0L, null, null, 0L, null, new TextDecorationSpec(3), 0L, 0, false, 0, 0,
                            style, composerImpl, 0, 0, 130042);
                    // Closes the row node, so the caption stays inside the row and later siblings
                    // do not.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 receives a String as its scope. It emits only a savings icon that fills the
            // available height and does not draw the string itself.
            case 9: {
                String text = (String) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                // Acts as a null check on the string: a null scope throws here.
                text.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    ImageComposable.icon(PainterLoader.load(R.drawable.ic_savings, 6, composerImpl), null, Effects.fillHeight(baseModifier, 1.0F), 0L, composerImpl, 432, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 10 also takes a String scope and emits a weblink icon filling the height,
            // tinted with secondaryContent.
            case 10: {
                String text = (String) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                text.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    IconPainter painter = PainterLoader.load(R.drawable.ic_weblink, 6, composerImpl);
                    long tint = ((AndroidContext) composerImpl.consume(ColorResolver.colors)).secondaryContent;
                    ImageComposable.icon(painter, null, Effects.fillHeight(baseModifier, 1.0F), tint, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 11 renders one question and answer entry, faq5, with no extra arguments. Kinds
            // 18, 20, 21 and 22 follow the same shape with other entries.
            case 11: {
                ItemScope itemScope = (ItemScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                itemScope.getClass();
                boolean dirty = (intValue & 17) != 16;
                int lowBit = 1 & intValue;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    // The empty array means this entry carries no extra strings. Kind 19 is the
                    // only entry shown that passes one.
                    SupportComposables.faqEntry(R.string.faq5q, R.string.faq5a, new String[0], composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 12 emits the same "load more" label and icon as kind 2.
            case 12: {
                RadioGroupScope radioGroupScope = (RadioGroupScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                radioGroupScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    TextComposable.text(ComposeHelper2.stringResource(composerImpl, R.string.load_more), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142);
                    IconPainter painter = PainterLoader.load(R.drawable.ic_round_expand_circle_down, 6, composerImpl);
                    long tint = ((AndroidContext) composerImpl.consume(ColorResolver.colors)).primary;
                    ImageComposable.icon(painter, null, Effects.square(PaddingFactory.paddingEdges(BaseModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F), tint, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 13 renders a link row whose colors come from the palette's gradientStart and
            // gradientEnd. Its click handler is the shared ComposableHelpers.onLinkClick.
            case 13: {
                ItemScope itemScope = (ItemScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                itemScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    StateRecordFactory colorsKey = ColorResolver.colors;
                    // The two leading nulls and the trailing 3 are passed as given. Both colors
                    // are read through separate consume calls of the same colors key.
                    SupportComposables.faqLinkRow(null, null, ((AndroidContext) composerImpl.consume(colorsKey)).gradientStart, ((AndroidContext) composerImpl.consume(colorsKey)).gradientEnd, R.string.f5t, R.string.f5tx, ComposableHelpers.onLinkClick,
                            composerImpl, 1572864, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 14 emits a bold secondary-colored caption heading, inset by 16 in the second
            // inset slot. Kinds 15 and 17 emit the same heading with different strings.
            case 14: {
                ItemScope itemScope = (ItemScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                itemScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    String title = ComposeHelper2.stringResource(composerImpl, R.string.and_so_much_more);
                    TextStyleSpec style = TextStyleSpec.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).caption, 0L, 0L, TextWeights.BOLD, null, null, 0L, null, null, 0, 0L, null,
                            null, 16777211);
                    long color = ((AndroidContext) composerImpl.consume(ColorResolver.colors)).secondaryContent;
                    TextComposable.text(title, PaddingFactory.paddingInsets(baseModifier, 0.0F, 16.0F, 1), color, 0L, null, null, 0L, null, new TextDecorationSpec(3), 0L, 0, false, 0,
                            0, style, composerImpl, 48, 0, 130040);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 15 is identical to kind 14 except for the string resource.
            case 15: {
                ItemScope itemScope = (ItemScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                itemScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    String title = ComposeHelper2.stringResource(composerImpl, R.string.people_love_journey);
                    TextStyleSpec style = TextStyleSpec.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).caption, 0L, 0L, TextWeights.BOLD, null, null, 0L, null, null, 0, 0L, null,
                            null, 16777211);
                    long color = ((AndroidContext) composerImpl.consume(ColorResolver.colors)).secondaryContent;
                    TextComposable.text(title, PaddingFactory.paddingInsets(baseModifier, 0.0F, 16.0F, 1), color, 0L, null, null, 0L, null, new TextDecorationSpec(3), 0L, 0, false, 0,
                            0, style, composerImpl, 48, 0, 130040);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 16 builds two nested nodes. The outer one is a box that fills its parent and
            // aligns children top-start. The inner one is a padded column holding artwork and a
            // title. After that column closes, an add icon is placed in the box's bottom-end
            // corner.
            case 16: {
                ContentScope contentScope = (ContentScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                contentScope.getClass();
                boolean dirty = (intValue & 17) != 16;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    Modifier3 modifier = Effects.fillSize(baseModifier, 1.0F);
                    // The false argument is passed to the box measure policy as given, alongside
                    // top-start alignment.
                    BoxPolicy boxPolicy = BoxLayouts.boxMeasure(AlignmentTokens.topStart, false);
                    int hashCode = Long.hashCode(composerImpl.compoundHash);
                    CompositionContext2 context = composerImpl.compositionContext();
                    Modifier3 composedModifier = ComposeHelper2.composedModifier(composerImpl, modifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // These three locals name the node update keys. They are reused for the inner
                    // column, so both nodes receive the same kinds of updates in the same order.
                    NodeUpdate setMeasurePolicy = UtilityAdapter.THIRD_GC;
                    ComposeNodeOps.setNodeValue(composerImpl, setMeasurePolicy, boxPolicy);
                    NodeUpdate setCompositeHash = UtilityAdapter.SECOND_GC;
                    ComposeNodeUpdater.updateNode(composerImpl, context, setCompositeHash, hashCode, composerImpl);
                    ComposeNodeOps.endNode(composerImpl);
                    NodeUpdate setModifier = UtilityAdapter.DEFAULT_ZERO_GC;
                    ComposeNodeOps.setNodeValue(composerImpl, setModifier, composedModifier);
                    // Starts the inner column. Its own hash and context are fetched again, because
                    // the composer's compound hash differs inside the outer node.
                    Modifier3 paddedModifier = PaddingFactory.padding(baseModifier, 16.0F);
                    // Column spacing 16 with the same shape spec as kind 6, aligned to the start
                    // edge instead of centered.
                    ColumnPolicy columnPolicy = BorderStrokeFactory.columnPolicy(new BorderStrokeSpec(16.0F, true, new ShapeSpec((byte) 18)), AlignmentTokens.start, composerImpl, 6);
                    int innerHashCode = Long.hashCode(composerImpl.compoundHash);
                    CompositionContext2 innerContext = composerImpl.compositionContext();
                    Modifier3 innerComposedModifier = ComposeHelper2.composedModifier(composerImpl, paddedModifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeNodeUpdater.updateNode(composerImpl, innerContext, setCompositeHash, innerHashCode, composerImpl);
                    ComposeNodeOps.endNode(composerImpl);
                    ComposeNodeOps.setNodeValue(composerImpl, setModifier, innerComposedModifier);
                    // The artwork is a 72 by 72 square image loaded through
                    // SupportComposables.painterFor.
                    CoverImage.image(SupportComposables.painterFor(R.drawable.addon4, 0, composerImpl), null, Effects.square(baseModifier, 72.0F), null, null, 0.0F, null, composerImpl, 440,
                            120);
                    String title = ComposeHelper2.stringResource(composerImpl, R.string.stories_gplay_title);
                    TextStyleSpec caption = ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).caption;
                    // The title uses the caption style with TextWeights.BOLD passed directly to
                    // the text call. The 2 is passed in the same slot that kinds 0, 4 and 5 also
                    // set to 2.
                    TextComposable.text(title, null, 0L, 0L, TextWeights.BOLD, null, 0L, null, null, 0L, 2, false, 0, 0, caption, composerImpl, 1572864, 384,
                            126910);
                    // Closes the inner column. The image and title stay inside it, and the add
                    // icon that follows becomes a child of the outer box.
                    composerImpl.endGroup(true);
                    IconPainter addIcon = PainterLoader.load(R.drawable.ic_add_circle, 6, composerImpl);
                    CornerAlignment bottomEnd = AlignmentTokens.bottomEnd;
                    // BoxScope2.align places the icon at bottom-end. The modifier chain then
                    // applies alpha 0.5 and finally padding 16, in that order.
                    ImageComposable.icon(addIcon, null, PaddingFactory.padding(ModifierExtras.alpha(BoxScope2.INSTANCE.align(baseModifier, bottomEnd), 0.5F), 16.0F), 0L, composerImpl, 48, 8);
                    // Closes the outer box. There are two startNode calls in this kind, and each
                    // is matched by one endGroup(true).
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 17 emits the FAQ heading, styled like kinds 14 and 15.
            case 17: {
                ItemScope itemScope = (ItemScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                itemScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    String title = ComposeHelper2.stringResource(composerImpl, R.string.faq);
                    TextStyleSpec style = TextStyleSpec.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).caption, 0L, 0L, TextWeights.BOLD, null, null, 0L, null, null, 0, 0L, null,
                            null, 16777211);
                    long color = ((AndroidContext) composerImpl.consume(ColorResolver.colors)).secondaryContent;
                    TextComposable.text(title, PaddingFactory.paddingInsets(baseModifier, 0.0F, 16.0F, 1), color, 0L, null, null, 0L, null, new TextDecorationSpec(3), 0L, 0, false, 0,
                            0, style, composerImpl, 48, 0, 130040);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 18 renders the faq6 entry with no extra strings.
            case 18: {
                ItemScope itemScope = (ItemScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                itemScope.getClass();
                boolean dirty = (intValue & 17) != 16;
                int lowBit = 1 & intValue;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    SupportComposables.faqEntry(R.string.faq6q, R.string.faq6a, new String[0], composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 19 renders the faq1 entry and passes a single link string as its extra
            // argument, unlike the other entries.
            case 19: {
                ItemScope itemScope = (ItemScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                itemScope.getClass();
                boolean dirty = (intValue & 17) != 16;
                int lowBit = 1 & intValue;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    SupportComposables.faqEntry(R.string.faq1q, R.string.faq1a1,
                            new String[]{"https://support.example/categories/purchase-payment/articles/license-comparison"},
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 20 renders the faq2 entry using the faq2q1 and faq2a1 resources.
            case 20: {
                ItemScope itemScope = (ItemScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                itemScope.getClass();
                boolean dirty = (intValue & 17) != 16;
                int lowBit = 1 & intValue;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    SupportComposables.faqEntry(R.string.faq2q1, R.string.faq2a1, new String[0], composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 21 renders the faq3 entry with no extra strings.
            case 21: {
                ItemScope itemScope = (ItemScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                itemScope.getClass();
                boolean dirty = (intValue & 17) != 16;
                int lowBit = 1 & intValue;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    SupportComposables.faqEntry(R.string.faq3q, R.string.faq3a, new String[0], composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 22 renders the faq4 entry with no extra strings.
            case 22: {
                ItemScope itemScope = (ItemScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                itemScope.getClass();
                boolean dirty = (intValue & 17) != 16;
                int lowBit = 1 & intValue;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    SupportComposables.faqEntry(R.string.faq4q, R.string.faq4a, new String[0], composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 23 emits a plain "done" label with default style and no modifier.
            case 23: {
                RadioGroupScope radioGroupScope = (RadioGroupScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                radioGroupScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    TextComposable.text(
                            ComposeHelper2.stringResource(composerImpl, R.string.done),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 24 emits a "sign out" label colored with the palette's destructive value. The
            // final integer differs from kind 23's plain label call, as the color argument is set
            // here.
            case 24: {
                RadioGroupScope radioGroupScope = (RadioGroupScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                radioGroupScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    TextComposable.text(
                            ComposeHelper2.stringResource(composerImpl, R.string.sign_out),
                            null,
                            ((AndroidContext) composerImpl.consume(ColorResolver.colors)).destructive,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 25 emits the platform's own cancel string from android.R, not an app resource.
            case 25: {
                RadioGroupScope radioGroupScope = (RadioGroupScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                radioGroupScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    TextComposable.text(
                            ComposeHelper2.stringResource(composerImpl, android.R.string.cancel),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 26 emits a terms row: a square book icon, a square spacer, then the terms title
            // in bold title style. Sizes come from RowDimens, so changing them there affects every
            // row that uses it.
            case 26: {
                RadioGroupScope radioGroupScope = (RadioGroupScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                radioGroupScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    ImageComposable.icon(PainterLoader.load(R.drawable.ic_book, 6, composerImpl), null, Effects.square(baseModifier, RowDimens.ICON_SIZE), 0L, composerImpl, 48, 8);
                    SpacerFactory.spacer(composerImpl, Effects.square(baseModifier, RowDimens.ICON_GAP));
                    TextComposable.text(
                            ComposeHelper2.stringResource(composerImpl, R.string.pref_terms_title),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            TextStyleSpec.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).title, 0L, 0L, TextWeights.BOLD, null, null, 0L, null, null, 0, 0L, null, null, 16777211),
                            composerImpl,
                            0,
                            0,
                            131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 27 and 28 go to helper methods that take the same three arguments and return
            // the same unit value.
            case 27:
                return privacyRow(scope, composer, changed);
            case 28:
                return downloadRow(scope, composer, changed);
            // Reached for every kind not handled above, including negative bytes. It casts the
            // scope to RadioGroupScope and emits a bold "ignore and proceed" title.
            default: {
                RadioGroupScope radioGroupScope = (RadioGroupScope) scope;
                ComposerHandle handle = (ComposerHandle) composer;
                int intValue = (Integer) changed;
                radioGroupScope.getClass();
                boolean dirty = (intValue & 17) != 16 ? true : dirtyFallback;
                int lowBit = intValue & 1;
                UiComposer composerImpl = (UiComposer) handle;
                if (composerImpl.shouldExecute(lowBit, dirty)) {
                    TextComposable.text(
                            ComposeHelper2.stringResource(composerImpl, R.string.ignore_proceed),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            TextStyleSpec.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).title, 0L, 0L, TextWeights.BOLD, null, null, 0L, null, null, 0, 0L, null, null, 16777211),
                            composerImpl,
                            0,
                            0,
                            131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Renders the privacy row with the same structure as kind 26: an info icon of
     * RowDimens.ICON_SIZE, a spacer of RowDimens.ICON_GAP, and the privacy title in bold title
     * style. The argument casts and dirty rule match the inline kinds, and it returns
     * UnitValue.INSTANCE whether or not it emitted anything.
     */
    private final Object privacyRow(Object earlyExitDetector, Object earlyExitChild, Object earlyExitMetadata) {
        final RadioGroupScope radioGroupScope = (RadioGroupScope) earlyExitDetector;
        final ComposerHandle handle = (ComposerHandle) earlyExitChild;
        final int intValue = (Integer) earlyExitMetadata;
        radioGroupScope.getClass();
        // Dirty is true unless bits 0 and 4 of the mask read exactly 16. For example, mask 17 runs
        // the body when shouldExecute agrees, while mask 16 leaves dirty false.
        boolean dirty = (intValue & 17) != 16;
        int lowBit = intValue & 1;
        final UiComposer composerImpl = (UiComposer) handle;
        if (composerImpl.shouldExecute(lowBit, dirty)) {
            IconPainter painter = PainterLoader.load(R.drawable.ic_info_outline, 6, composerImpl);
            float iconSize = RowDimens.ICON_SIZE;
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            ImageComposable.icon(painter, null, Effects.square(baseModifier, iconSize), 0L, composerImpl, 48, 8);
            SpacerFactory.spacer(composerImpl, Effects.square(baseModifier, RowDimens.ICON_GAP));
            TextComposable.text(
                    ComposeHelper2.stringResource(composerImpl, R.string.pref_privacy_title),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    TextStyleSpec.copy(
                            ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).title,
                            0L,
                            0L,
                            TextWeights.BOLD,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777211),
                    composerImpl,
                    0,
                    0,
                    131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Renders a single bold caption for the download-from-store string, with no modifier and
     * default color. It uses the same casts, dirty rule and skip path as privacyRow.
     */
    private final Object downloadRow(Object earlyExitDetector, Object earlyExitChild, Object earlyExitMetadata) {
        final RadioGroupScope radioGroupScope = (RadioGroupScope) earlyExitDetector;
        final ComposerHandle handle = (ComposerHandle) earlyExitChild;
        final int intValue = (Integer) earlyExitMetadata;
        radioGroupScope.getClass();
        boolean dirty = (intValue & 17) != 16;
        int lowBit = intValue & 1;
        final UiComposer composerImpl = (UiComposer) handle;
        if (composerImpl.shouldExecute(lowBit, dirty)) {
            String text = ComposeHelper2.stringResource(composerImpl, R.string.download_play_store);
            TextStyleSpec style = TextStyleSpec.copy(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).caption, 0L, 0L, TextWeights.BOLD, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
            // The final integer matches the one used by the other bold-styled labels in this
            // class, keeping the argument set aligned with the style-carrying text calls.
            TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
