/*
 * Builds a panel of selectable bubbles for a Compose-style UI, sized and placed from the box
 * constraints and an anchor position. The single invoke call runs one composition pass. It
 * measures the bubble labels and the title with a remembered TextMeasurer. It then derives the
 * panel's width, height and top-left from the constraints and from the anchor minus a remembered
 * drag offset. Finally it lays the bubbles out either as a flow grid or as absolutely offset
 * children of a fixed-height box. Derived values are cached in the composer's remembered slots and
 * rebuilt only when their inputs report a change, so the order of rememberedValue reads must match
 * on every pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the inputs captured for one panel and is invoked with a BoxConstraintsScope, a Composer
 * and an Integer of changed bits. The three arguments are cast without checks, so any other types
 * throw ClassCastException.
 */
public final class BubbleSelector implements ComposeFunction3 {

    /**
     * Elements are read as BubbleItem. A size of 7 selects the computed ring layout and a size of
     * 5 selects the four-entry fraction tables. Label measuring needs at least one element.
     */
    public final ArrayList bubbles;
    public final String label;
    /**
     * Anchor packed as two floats, x in the high 32 bits and y in the low 32 bits, in pixels. Only
     * its y part feeds the panel height; the whole value feeds bubbleOrigin and the second
     * button's lambda.
     */
    public final long position;
    public final Invokable onClose;
    /**
     * When false, bubbles are placed between bubbleOrigin and their animated targets by
     * appearProgress, and the second button may be shown. When true, each bubble sits at its
     * computed target.
     */
    public final boolean enabled;
    /**
     * Compared with BubbleItem.id, not with a list index, when choosing the center bubble, the
     * larger size and the caption.
     */
    public final int selectedId;
    /**
     * Read as a Boolean each time. It keys the appear effect, is passed to each bubble and gates
     * the second button.
     */
    public final MutableLiveData2 visible;
    public final Function1 updateBlock;
    /**
     * Only handed to the second button's offset and layer lambdas, which are rebuilt when it
     * reports a change.
     */
    public final AccountStateFlow progress;

    /**
     * Stores the given references as they are; the bubbles list is the caller's own ArrayList
     * instance.
     */
    public BubbleSelector(ArrayList bubbles, String label, long position, Invokable onClose, boolean enabled, int selectedId, MutableLiveData2 visible, Function1 updateBlock, AccountStateFlow progress) {
        this.bubbles = bubbles;
        this.label = label;
        this.position = position;
        this.onClose = onClose;
        this.enabled = enabled;
        this.selectedId = selectedId;
        this.visible = visible;
        this.updateBlock = updateBlock;
        this.progress = progress;
    }

    /**
     * Returns UnitValue.INSTANCE whether the body is composed or skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        BoxConstraintsScope scope = (BoxConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        HorizontalAlignment columnAlignment = Alignments.COLUMN_ALIGNMENT;
        // Bits 2 and 4 record the scope's change state. When neither is set yet, the composer is
        // asked and sets 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16. Only the value 18 (unchanged scope plus bit
        // 16, bit 1 clear) gives hasChanges false, letting shouldExecute skip the body.
        boolean hasChanges = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            CompositionLocalKey densityLocal = CompositionLocals.LOCAL_DENSITY;
            Density density = (Density) composerImpl.consume(densityLocal);
            CompositionLocalKey layoutDirectionLocal = CompositionLocals.LOCAL_LAYOUT_DIRECTION;
            boolean isRtl = composerImpl.consume(layoutDirectionLocal) == LayoutDirection.Rtl;
            // Remembered slots are matched by position. Each rememberedValue read pairs with the
            // one at the same point on the previous pass, so reordering these reads or making them
            // conditional would hand cached values to the wrong read.
            Object dragOffsetSlot = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.EMPTY;
            if (dragOffsetSlot == empty) {
                // Starts at a packed zero, so on the first pass anchorY equals the anchor's own y.
                dragOffsetSlot = androidx.compose.runtime.e.g(new PackedOffset(0L));
                composerImpl.updateValue(dragOffsetSlot);
            }
            MutableLiveData2 dragOffset = (MutableLiveData2) dragOffsetSlot;
            Object buttonPositionSlot = composerImpl.rememberedValue();
            if (buttonPositionSlot == empty) {
                // Starts as null, so the second button stays out until a position has been written
                // here.
                buttonPositionSlot = androidx.compose.runtime.e.g(null);
                composerImpl.updateValue(buttonPositionSlot);
            }
            MutableLiveData2 buttonPosition = (MutableLiveData2) buttonPositionSlot;
            // panel is at most 340dp wide and keeps a 24dp margin
            DpValue panelWidthDp = new DpValue(340.0F);
            // Example: a max width of 300 dp gives 276 dp available, which is below 340, so the
            // panel becomes 276 dp wide.
            float availableWidth = scope.getMaxWidth() - 24.0F;
            DpValue availableWidthDp = new DpValue(availableWidth);
            if (panelWidthDp.compareTo(availableWidthDp) > 0) {
                panelWidthDp = availableWidthDp;
            }
            FontResolver fontResolver = (FontResolver) composerImpl.consume(CompositionLocals.LOCAL_FONT_RESOLVER);
            Density measureDensity = (Density) composerImpl.consume(densityLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
            // The measurer is rebuilt whenever the font resolver, density or layout direction
            // reports a change, so text is always measured with the current settings.
            boolean measurerInputsChanged = composerImpl.changed(fontResolver) | composerImpl.changed(measureDensity);
            boolean measurerChanged = composerImpl.changedInt(layoutDirection.ordinal()) | measurerInputsChanged | composerImpl.changedInt(8);
            Object measurerSlot = composerImpl.rememberedValue();
            if (measurerChanged || measurerSlot == empty) {
                measurerSlot = new TextMeasurer(fontResolver, measureDensity, layoutDirection);
                composerImpl.updateValue(measurerSlot);
            }
            TextMeasurer textMeasurer = (TextMeasurer) measurerSlot;
            CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle itemStyle = ((Typography) composerImpl.consume(typographyLocal)).itemTextStyle;
            // Title text uses the typography's title style with FontWeights.TITLE_WEIGHT applied
            // through copy.
            TextStyle titleStyle = TextStyle.copy(((Typography) composerImpl.consume(typographyLocal)).titleTextStyle, 0L, 0L, FontWeights.TITLE_WEIGHT, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
            ArrayList bubbles = this.bubbles;
            // The cached label height is recomputed when the list, item style, density or measurer
            // reports a change.
            boolean labelInputsChanged = composerImpl.changed(bubbles) | composerImpl.changed(itemStyle) | composerImpl.changed(density) | composerImpl.changed(textMeasurer);
            Object labelHeightSlot = composerImpl.rememberedValue();
            if (labelInputsChanged || labelHeightSlot == empty) {
                // tallest bubble label, measured with a 96dp width limit
                Iterator iterator = bubbles.iterator();
                // An empty list goes to CollectionErrors.noSuchElement instead of being measured,
                // because a maximum needs at least one label.
                if (!iterator.hasNext()) {
                    CollectionErrors.noSuchElement();
                    return null;
                }
                // The low 32 bits of the measured size are kept as the label height in pixels.
                // Every label is measured against the same 96 dp width bound.
                Integer maxLabelHeightPx = (int) (TextMeasurer.measure(textMeasurer, ((BubbleItem) iterator.next()).label, itemStyle, ConstraintsFactory.create(0, density.roundToPx(96.0F), 0, 0, 13), 988).size
                        & 0xffffffffL);
                while (iterator.hasNext()) {
                    Integer labelHeightPx = (int) (TextMeasurer.measure(textMeasurer, ((BubbleItem) iterator.next()).label, itemStyle, ConstraintsFactory.create(0, density.roundToPx(96.0F), 0, 0, 13),
                            988).size & 0xffffffffL);
                    if (maxLabelHeightPx.compareTo(labelHeightPx) < 0) {
                        maxLabelHeightPx = labelHeightPx;
                    }
                }
                // Converted to dp with 8 dp added. For example, a tallest label of 84 px at
                // density 2 gives 42 + 8 = 50 dp.
                float maxLabelHeightDp = density.intToDp(maxLabelHeightPx.intValue()) + 8.0F;
                DpValue maxLabelHeightValue = new DpValue(maxLabelHeightDp);
                composerImpl.updateValue(maxLabelHeightValue);
                labelHeightSlot = maxLabelHeightValue;
            }
            float maxLabelHeight = ((DpValue) labelHeightSlot).value;
            String label = this.label;
            boolean titleInputsChanged = composerImpl.changed(label) | composerImpl.changed(titleStyle);
            float panelWidth = panelWidthDp.value;
            boolean titleChanged = titleInputsChanged | composerImpl.changedFloat(panelWidth) | composerImpl.changed(density) | composerImpl.changed(textMeasurer);
            Object titleHeightSlot = composerImpl.rememberedValue();
            if (titleChanged || titleHeightSlot == empty) {
                // The title wraps within the panel width less 56 dp, never below 1 px. For
                // example, 340 dp at density 2 gives 284 dp, or 568 px.
                int titleMaxWidthPx = density.roundToPx(panelWidth - 56.0F);
                float titleHeightDp = density.intToDp((int) (TextMeasurer.measure(textMeasurer, label, titleStyle, ConstraintsFactory.create(0, titleMaxWidthPx < 1 ? 1 : titleMaxWidthPx, 0, 0, 13), 988).size & 0xffffffffL));
                DpValue titleHeightValue = new DpValue(titleHeightDp);
                composerImpl.updateValue(titleHeightValue);
                titleHeightSlot = titleHeightValue;
            }
            float titleHeight = ((DpValue) titleHeightSlot).value;
            long position = this.position;
            // Anchor y less drag-offset y, both in pixels, converted to dp.
            float anchorY = density.floatToDp(Float.intBitsToFloat((int) (position & 0xffffffffL))
                    - Float.intBitsToFloat((int) (((PackedOffset) dragOffset.getValue()).packedValue & 0xffffffffL)));
            float maxHeight = scope.getMaxHeight() - 8.0F;
            DpValue maxHeightDp = new DpValue(maxHeight);
            // Above the anchor, 24 + 16 dp are kept clear. panelHeight is the smaller of that room
            // and the max height less 8 dp. For example, max height 800 and anchorY 600 give 560
            // against 792, so the result is 560.
            DpValue aboveAnchorDp = new DpValue(anchorY - 24.0F - 16.0F);
            float panelHeight = (maxHeightDp.compareTo(aboveAnchorDp) > 0 ? aboveAnchorDp : maxHeightDp).value;
            float contentHeight = panelHeight - 8.0F;
            float bubbleAreaHeight = 0.0F;
            // contentHeight is clamped at 0 so a tiny panel cannot produce a negative height.
            if (contentHeight < 0.0F) {
                contentHeight = 0.0F;
            }
            // The bubble area is what is left after the title and 92 dp; a negative result leaves
            // it at 0. For example, 552 − 24 − 92 = 436.
            float remainingHeight = contentHeight - titleHeight - 92.0F;
            if (!(remainingHeight < 0.0F)) {
                bubbleAreaHeight = remainingHeight;
            }
            boolean layoutChanged = composerImpl.changedFloat(panelWidth) | composerImpl.changedFloat(maxLabelHeight) | composerImpl.changedFloat(bubbleAreaHeight);
            Object layoutSlot = composerImpl.rememberedValue();
            if (layoutChanged || layoutSlot == empty) {
                // positions for the seven-bubble arrangement, scaled to the available height
                float scale = KtUtils.coerceIn((bubbleAreaHeight - (maxLabelHeight + 60.0F + 48.0F)) / 284.0F, 0.6486486F, 1.0F);
                float itemSize = scale * 74.0F;
                float selectedSize = scale * 112.0F;
                // Item radius adds a 12 dp margin around half the item size.
                float itemRadius = itemSize / 2.0F + 12.0F;
                float selectedRadius = selectedSize / 2.0F;
                // Traced at scale 1 with label height 40 and width 340: itemRadius 49, centerY 68,
                // ringTop 140, middleRowY 245, bottomRowY 359, lowestY 383.
                float centerY = selectedRadius + 12.0F;
                float ringTop = centerY + selectedRadius + 16.0F;
                float middleRowY = ringTop + maxLabelHeight + 16.0F + itemRadius;
                float bottomRowY = itemRadius * 2.0F + middleRowY + 16.0F;
                // Width beyond 300 dp pulls the bottom corners inward by up to 12 dp. It also
                // lifts the side bubbles by up to (0.7 × 40 + 20) × scale. At 340 dp with scale 1,
                // outerX is 61 and sideY is 245 − 48 = 197.
                float extraWidth = panelWidth - 300.0F;
                float outerX = KtUtils.coerceIn(extraWidth / 2.0F, 0.0F, 12.0F) + itemRadius;
                float sideY = middleRowY - (KtUtils.coerceIn(extraWidth, 0.0F, 40.0F) * 0.7F + 20.0F) * scale;
                float lowestY = scale * 24.0F + bottomRowY;
                // Six ring positions, in order: left side, middle, right side, bottom left, bottom
                // center, bottom right. The center point is stored separately, so a seven-item
                // list maps to one center plus these six slots.
                PackedOffset[] positions = new PackedOffset[6];
                float centerX = panelWidth / 2.0F;
                // each offset packs x into the high and y into the low 32 bits
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                long leftSide = (long) Float.floatToRawIntBits(itemRadius) << 32 | Float.floatToRawIntBits(sideY) & 0xffffffffL;
                PackedOffset leftSideOffset = new PackedOffset(leftSide);
                long middle = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(middleRowY) & 0xffffffffL;
                PackedOffset middleOffset = new PackedOffset(middle);
                long rightSide = (long) Float.floatToRawIntBits(panelWidth - itemRadius) << 32 | Float.floatToRawIntBits(sideY) & 0xffffffffL;
                PackedOffset rightSideOffset = new PackedOffset(rightSide);
                long bottomLeft = (long) Float.floatToRawIntBits(outerX) << 32 | Float.floatToRawIntBits(bottomRowY) & 0xffffffffL;
                PackedOffset bottomLeftOffset = new PackedOffset(bottomLeft);
                long bottomCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(lowestY) & 0xffffffffL;
                PackedOffset bottomCenterOffset = new PackedOffset(bottomCenter);
                long bottomRight = (long) Float.floatToRawIntBits(panelWidth - outerX) << 32 | Float.floatToRawIntBits(bottomRowY) & 0xffffffffL;
                PackedOffset bottomRightOffset = new PackedOffset(bottomRight);
                positions[0] = leftSideOffset;
                positions[1] = middleOffset;
                positions[2] = rightSideOffset;
                positions[3] = bottomLeftOffset;
                positions[4] = bottomCenterOffset;
                positions[5] = bottomRightOffset;
                List positionList = KtUtils.listOf(positions);
                // Height is the bottom-center y plus one item radius, so the lowest bubble fits.
                // With the traced numbers it is 383 + 49 = 432.
                layoutSlot = new BubbleLayout(center, ringTop, positionList, lowestY + itemRadius, itemSize, selectedSize);
                composerImpl.updateValue(layoutSlot);
            }
            BubbleLayout layout = (BubbleLayout) layoutSlot;
            boolean isSevenItems;
            // Only a list of exactly seven uses the computed ring layout; every other size gets a
            // fixed 320 dp area.
            if (bubbles.size() == 7) {
                isSevenItems = true;
            } else {
                isSevenItems = false;
            }
            float areaHeight;
            if (isSevenItems) {
                areaHeight = layout.height;
            } else {
                areaHeight = 320.0F;
            }
            // For example, 432 + 24 + 92 = 548 dp for a seven-item sheet with a 24 dp title.
            float sheetHeight = areaHeight + titleHeight + 92.0F;
            // A list not of seven switches to the grid when the fixed layout would overflow
            // contentHeight, the panel is under 300 dp wide or the font scale exceeds 1.3. A
            // seven-item list never uses the grid.
            boolean useGrid = !isSevenItems && (DpValue.compare(contentHeight, sheetHeight) < 0 || DpValue.compare(panelWidth, 300.0F) < 0 || density.getFontScale() > 1.3F);
            // Columns are the panel width divided by 92 dp and clamped to 1..3; 340 gives 3 and
            // 200 gives 2. cellWidth splits the width in pixels and converts each share back to
            // dp.
            int columns = KtUtils.coerceInInt((int) (panelWidth / 92.0F), 1, 3);
            float cellWidth = density.intToDp((int) (density.toPx(panelWidth) / columns));
            // After this, sheetHeight never exceeds contentHeight. The seven-item case clamps it,
            // the grid caps it at min(380, contentHeight), and the remaining case is reached only
            // when it already fits.
            if (isSevenItems) {
                DpValue sheetHeightDp = new DpValue(sheetHeight);
                DpValue contentHeightDp = new DpValue(contentHeight);
                sheetHeight = (sheetHeightDp.compareTo(contentHeightDp) > 0 ? contentHeightDp : sheetHeightDp).value;
            } else if (useGrid) {
                DpValue gridHeightDp = new DpValue(380.0F);
                DpValue contentHeightDp = new DpValue(contentHeight);
                sheetHeight = (gridHeightDp.compareTo(contentHeightDp) > 0 ? contentHeightDp : gridHeightDp).value;
            }
            // The panel is centered horizontally. Its bottom lines up with panelHeight unless that
            // would put the top above 8 dp, in which case top is raised to 8.
            float left = (scope.getMaxWidth() - panelWidth) / 2.0F;
            float top = panelHeight - sheetHeight;
            if (top < 8.0F) {
                top = 8.0F;
            }
            // bubbleOrigin is the anchor, less the drag offset, less the panel's top-left in
            // pixels. That places the anchor in the panel's own pixel coordinates.
            long relativePosition = PackedOffset.subtract(position, ((PackedOffset) dragOffset.getValue()).packedValue);
            float leftPx = density.toPx(left);
            float topPx = density.toPx(top);
            long bubbleOrigin = PackedOffset.subtract(relativePosition, (long) Float.floatToRawIntBits(leftPx) << 32 | Float.floatToRawIntBits(topPx) & 0xffffffffL);
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier fullSize = SizeModifiers.fillMaxSize(modifierRoot, 1.0F);
            Object dragOffsetUpdater = composerImpl.rememberedValue();
            if (dragOffsetUpdater == empty) {
                dragOffsetUpdater = new StateWriterLambda(dragOffset, (byte) 4);
                composerImpl.updateValue(dragOffsetUpdater);
            }
            // A full-size box reports its placement to a lambda built once around dragOffset.
            BoxLayout.box(LayoutModifiers.onPositioned(fullSize, (Function1) dragOffsetUpdater), composerImpl, 6);
            UiModifier panelModifier = SizeModifiers.width(LayoutHelpers.offset(left, top), panelWidth);
            // The panel body stops 48 dp short of the sheet's bottom. That space holds the button
            // placed at top + sheetHeight − 48; a negative height is clamped to 0.
            float panelBodyHeight = sheetHeight - 48.0F;
            UiModifier sizedPanel = SizeModifiers.height(panelModifier, panelBodyHeight < 0.0F ? 0.0F : panelBodyHeight);
            Object interactionSlot = composerImpl.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (interactionSlot == empty ? InteractionSources.remember(composerImpl) : interactionSlot);
            Object panelClickSlot = composerImpl.rememberedValue();
            if (panelClickSlot == empty) {
                panelClickSlot = new SimpleLambda((byte) 29);
                composerImpl.updateValue(panelClickSlot);
            }
            // The body is made clickable with a lambda created once, then scrollable with a
            // remembered scroll state, so content taller than the body can scroll.
            UiModifier panelColumnModifier = ScrollModifiers.verticalScroll(ModifierExtras.decorate(ClickableModifiers.clickable(sizedPanel, interactionSource, null, false, null, (Invokable) panelClickSlot, 28)), ScrollModifiers.rememberScrollState(composerImpl), true);
            VerticalArrangement verticalArrangement = Arrangements.COLUMN_ARRANGEMENT;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(verticalArrangement, columnAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ComposeRuntime.materialize(composerImpl, panelColumnModifier);
            // The first composition creates the node; later passes reuse it. The measure policy,
            // composite key hash and modifier are then set in this order. The area box and each
            // bubble repeat the same pattern.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeLocals.apply(composerImpl, localMap, setCompositeKeyHash, keyHash, composerImpl);
            NodeUpdater.updateNode(composerImpl);
            NodeUpdater.set(composerImpl, setModifier, materialized);
            boolean enabled = this.enabled;
            int selectedId = this.selectedId;
            MutableLiveData2 visible = this.visible;
            Function1 updateBlock = this.updateBlock;
            if (useGrid) {
                // The grid and absolute branches open groups with distinct keys, so the composer
                // can tell them apart when useGrid flips between passes.
                composerImpl.startReplaceGroup(1381761554);
                UiModifier gridModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                AlignmentLambda alignment = new AlignmentLambda((byte) 18);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, alignment);
                ComposableLambda gridContent = ComposableLambdas.remember(1337127425, new BubbleGridContent(bubbles, selectedId, cellWidth, enabled, visible, updateBlock), composerImpl);
                // The grid content is a remembered composable lambda holding the list, selection,
                // cell width, enabled flag, visibility and updateBlock.
                FlowLayouts.flowRow(gridModifier, Arrangements.FLOW_ARRANGEMENT, spacing, null, columns, 0, gridContent, composerImpl, 1573302, 40);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(1382904059);
                // the selected bubble goes in the middle; with five bubbles id 3 does when none is selected
                Integer centerId = null;
                // Example: with seven bubbles and a selectedId that no bubble carries, centerId
                // stays null and each bubble takes its spot from the seven-entry table by index.
                int bubbleCount = bubbles.size();
                for (int searchIndex = 0; searchIndex < bubbleCount; searchIndex++) {
                    if (((BubbleItem) bubbles.get(searchIndex)).id == selectedId) {
                        centerId = selectedId;
                        break;
                    }
                }
                if (centerId == null) {
                    if (bubbles.size() == 5) {
                        centerId = 3;
                    } else {
                        centerId = null;
                    }
                }
                // A box of exactly areaHeight holds the bubbles, each of which is placed by its
                // own offset lambda.
                UiModifier areaModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), areaHeight);
                BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.BOX_ALIGNMENT, false);
                int areaKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap areaLocalMap = composerImpl.currentLocalMap();
                UiModifier areaMaterialized = ComposeRuntime.materialize(composerImpl, areaModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                NodeLocals.apply(composerImpl, areaLocalMap, setCompositeKeyHash, areaKeyHash, composerImpl);
                NodeUpdater.updateNode(composerImpl);
                NodeUpdater.set(composerImpl, setModifier, areaMaterialized);
                composerImpl.startReplaceGroup(-776654009);
                int size = bubbles.size();
                int index = 0;
                int cursor = 0;
                // index runs alongside cursor. The negative check routes a wrapped index to
                // KtUtils.throwIndexOverflow.
                while (cursor < size) {
                    Object element = bubbles.get(cursor);
                    cursor++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        KtUtils.throwIndexOverflow();
                        throw null;
                    }
                    BubbleItem bubble = (BubbleItem) element;
                    // others holds every bubble except the center one, and slot is the bubble's
                    // position among them. The center bubble is absent from others, so its indexOf
                    // result of −1 becomes 0. others is rebuilt for each bubble, so the work grows
                    // with the square of the count.
                    ArrayList others = new ArrayList<>();
                    int otherCount = bubbles.size();
                    int otherCursor = 0;
                    while (otherCursor < otherCount) {
                        Object other = bubbles.get(otherCursor);
                        otherCursor++;
                        int otherId = ((BubbleItem) other).id;
                        if (centerId == null || otherId != centerId.intValue()) {
                            others.add(other);
                        }
                    }
                    int slot = others.indexOf(bubble);
                    if (slot < 0) {
                        slot = 0;
                    }
                    int bubbleId = bubble.id;
                    // position as fractions of the area's width and height
                    long fraction;
                    // Non-center bubbles in a list of five use four fixed fractions; for example,
                    // slot 2 is (0.29, 0.83). With no center, the index picks from seven
                    // fractions. The center bubble sits at (0.5, 0.21). A centered list of any
                    // size other than five gets 0 here, which only the seven-item path below
                    // replaces.
                    if (centerId == null || bubbleId != centerId.intValue()) {
                        if (bubbles.size() == 5) {
                            float fractionX = ((Number) KtUtils.listOf(new Float[]{0.17F, 0.83F, 0.29F, 0.71F}).get(slot))
                                    .floatValue();
                            float fractionY = ((Number) KtUtils.listOf(new Float[]{0.51F, 0.51F, 0.83F, 0.83F}).get(slot)).floatValue();
                            int fractionXBits = Float.floatToRawIntBits(fractionX);
                            fraction = Float.floatToRawIntBits(fractionY) & 0xffffffffL | (long) fractionXBits << 32;
                        } else if (centerId == null) {
                            float fractionX = ((Number) KtUtils.listOf(new Float[]{0.33F, 0.67F, 0.16F, 0.5F, 0.84F, 0.33F, 0.67F}).get(index)).floatValue();
                            float fractionY = ((Number) KtUtils.listOf(new Float[]{0.18F, 0.18F, 0.5F, 0.5F, 0.5F, 0.84F, 0.84F}).get(index))
                                    .floatValue();
                            long fractionXBits = Float.floatToRawIntBits(fractionX);
                            int fractionYBits = Float.floatToRawIntBits(fractionY);
                            fraction = fractionYBits & 0xffffffffL | fractionXBits << 32;
                        } else {
                            fraction = 0L;
                        }
                    } else {
                        long centerXBits = Float.floatToRawIntBits(0.5F);
                        fraction = Float.floatToRawIntBits(0.21F) & 0xffffffffL | centerXBits << 32;
                    }
                    long target;
                    // A seven-item list with a center uses the ring layout's dp positions
                    // directly. Otherwise the fraction is scaled by panelWidth and areaHeight; for
                    // example, (0.29, 0.83) on 340 × 320 gives (98.6, 265.6) dp.
                    if (bubbles.size() == 7 && centerId != null) {
                        if (bubbleId == centerId.intValue()) {
                            target = layout.center;
                        } else {
                            target = ((PackedOffset) layout.positions.get(slot)).packedValue;
                        }
                    } else {
                        float targetX = Float.intBitsToFloat((int) (fraction >> 32)) * panelWidth;
                        float targetY = Float.intBitsToFloat((int) (fraction & 0xffffffffL)) * areaHeight;
                        long targetXBits = Float.floatToRawIntBits(targetX);
                        target = Float.floatToRawIntBits(targetY) & 0xffffffffL | targetXBits << 32;
                    }
                    // Under right-to-left layout, x is mirrored to panelWidth − x before the pixel
                    // conversion; y is never mirrored.
                    float targetXPx = density.toPx(isRtl ? panelWidth - Float.intBitsToFloat((int) (target >> 32))
                            : Float.intBitsToFloat((int) (target >> 32)));
                    float targetYPx = density.toPx(Float.intBitsToFloat((int) (target & 0xffffffffL)));
                    long targetXPxBits = Float.floatToRawIntBits(targetXPx);
                    long bubbleOffset = Float.floatToRawIntBits(targetYPx) & 0xffffffffL | targetXPxBits << 32;
                    // x and y animate toward the target with the same spring spec. Their current
                    // values are read only in the branch where enabled is false.
                    AccountStateFlow animatedX = AnimateAsState.animateFloat(Float.intBitsToFloat((int) (bubbleOffset >> 32)), AnimationSpecs.spring(0.0F, 200.0F, null, 5), "Bubble x", composerImpl,
                            3120, 20);
                    AccountStateFlow animatedY = AnimateAsState.animateFloat(Float.intBitsToFloat((int) (bubbleOffset & 0xffffffffL)), AnimationSpecs.spring(0.0F, 200.0F, null, 5),
                            "Bubble y", composerImpl, 3120, 20);
                    // Created once per bubble, starting at 1 when enabled and 0 otherwise. Because
                    // it is remembered, a later change to enabled does not re-create it with a new
                    // start value.
                    Object appearSlot = composerImpl.rememberedValue();
                    if (appearSlot == empty) {
                        appearSlot = BubbleComponents.createAnimatable(enabled ? 1.0F : 0.0F);
                        composerImpl.updateValue(appearSlot);
                    }
                    AnimatableFloat appearProgress = (AnimatableFloat) appearSlot;
                    Boolean visibleValue = (Boolean) visible.getValue();
                    Boolean enabledKey = enabled;
                    // The effect object is rebuilt when enabled, the animatable, the list or the
                    // index reports a change. It is launched keyed on visible's current value and
                    // enabled.
                    boolean effectChanged = composerImpl.changedBoolean(enabled) | composerImpl.changedInstance(appearProgress) | composerImpl.changedInstance(bubbles) | composerImpl.changedInt(index);
                    Object effectSlot = composerImpl.rememberedValue();
                    if (effectChanged || effectSlot == empty) {
                        effectSlot = new BubbleAppearEffect(enabled, appearProgress, bubbles, index, visible, null);
                        composerImpl.updateValue(effectSlot);
                    }
                    ComposeRuntime.launchedEffect(visibleValue, enabledKey, (SuspendLambda2) effectSlot, composerImpl);
                    // Seven-item lists take both sizes from the scaled ring layout; other lists
                    // use a fixed 112 dp when selected and 74 dp otherwise.
                    float selectedSizeDp = isSevenItems ? layout.selectedSize : 112.0F;
                    float normalSizeDp = isSevenItems ? layout.itemSize : 74.0F;
                    AccountStateFlow animatedSize = AnimateAsState.animateDp(bubbleId == selectedId ? selectedSizeDp : normalSizeDp, AnimationSpecs.spring(0.0F, 200.0F, null, 5), "Selected bubble", composerImpl, 432, 8);
                    if (!enabled) {
                        // bubbles fly in from the origin as the appear progress grows
                        float currentX = ((Number) animatedX.getValue()).floatValue();
                        float currentY = ((Number) animatedY.getValue()).floatValue();
                        int currentXBits = Float.floatToRawIntBits(currentX);
                        long delta = PackedOffset.subtract(Float.floatToRawIntBits(currentY) & 0xffffffffL
                                | (long) currentXBits << 32, bubbleOrigin);
                        // Offset is origin + progress × (current − origin). For example, with
                        // progress 0.5, origin (100, 900) and current (300, 500), it gives (200,
                        // 700).
                        bubbleOffset = PackedOffset.add(bubbleOrigin, PackedOffset.scale(((Number) appearProgress.currentValue()).floatValue(), delta));
                    }
                    // The offset lambda is rebuilt when the packed offset or the animated size
                    // state changes, so placement follows every new frame value.
                    boolean offsetChanged = composerImpl.changedLong(bubbleOffset) | composerImpl.changed(animatedSize);
                    Object offsetSlot = composerImpl.rememberedValue();
                    if (offsetChanged || offsetSlot == empty) {
                        offsetSlot = new BubbleOffsetLambda(bubbleOffset, animatedSize, (byte) 0);
                        composerImpl.updateValue(offsetSlot);
                    }
                    UiModifier bubbleModifier = SizeModifiers.width(LayoutHelpers.offsetBy((Function1) offsetSlot), ((DpValue) animatedSize.getValue()).value);
                    boolean appearChanged = composerImpl.changedInstance(appearProgress);
                    Object layerSlot = composerImpl.rememberedValue();
                    if (appearChanged || layerSlot == empty) {
                        layerSlot = new AnimatableLayerLambda(appearProgress, (byte) 1);
                        composerImpl.updateValue(layerSlot);
                    }
                    // A graphics layer driven by appearProgress is applied first.
                    // BubbleComponents.appearance then adds the index, the visibility, enabled and
                    // the animated size.
                    UiModifier animatedModifier = BubbleComponents.appearance(GraphicsModifiers.graphicsLayer(bubbleModifier, (Function1) layerSlot), index, (Boolean) visible.getValue(), enabled, ((DpValue) animatedSize.getValue()).value,
                            composerImpl);
                    MeasurePolicy bubblePolicy = ColumnLayout.measurePolicy(verticalArrangement, columnAlignment, composerImpl, 48);
                    int bubbleKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap bubbleLocalMap = composerImpl.currentLocalMap();
                    UiModifier bubbleMaterialized = ComposeRuntime.materialize(composerImpl, animatedModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, bubblePolicy);
                    NodeLocals.apply(composerImpl, bubbleLocalMap, setCompositeKeyHash, bubbleKeyHash, composerImpl);
                    NodeUpdater.updateNode(composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, bubbleMaterialized);
                    boolean isSelected = bubbleId == selectedId;
                    boolean isVisible = (Boolean) visible.getValue();
                    UiModifier circleModifier = SizeModifiers.size(modifierRoot, ((DpValue) animatedSize.getValue()).value);
                    // The click lambda captures updateBlock, selectedId and this bubble, and is
                    // rebuilt when any of them reports a change.
                    boolean clickChanged = composerImpl.changed(updateBlock) | composerImpl.changedInt(selectedId) | composerImpl.changed(bubble);
                    Object clickSlot = composerImpl.rememberedValue();
                    if (clickChanged || clickSlot == empty) {
                        clickSlot = new BubbleClickLambda(updateBlock, selectedId, bubble, (byte) 0);
                        composerImpl.updateValue(clickSlot);
                    }
                    BubbleComponents.bubble(bubble, isSelected, isVisible, circleModifier, (Invokable) clickSlot, composerImpl, 0);
                    // Only the selected bubble gets a caption, and the seven-item layout puts a 16
                    // dp spacer above it. Each branch opens and closes its own keyed group, so the
                    // group structure stays matched between passes.
                    if (bubbleId == selectedId) {
                        composerImpl.startReplaceGroup(-1572098879);
                        if (bubbles.size() == 7) {
                            composerImpl.startReplaceGroup(87836136);
                            LayoutHelpers.spacer(composerImpl, SizeModifiers.height(modifierRoot, 16.0F));
                        } else {
                            composerImpl.startReplaceGroup(-1572018248);
                        }
                        composerImpl.endReplaceGroup(false);
                        BubbleComponents.caption(bubble.label, null, composerImpl, 0, 2);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1571923016);
                        composerImpl.endReplaceGroup(false);
                    }
                    composerImpl.endReplaceGroup(true);
                    index = nextIndex;
                }
                ComposerHelpers.endGroups(composerImpl, false, true, false);
            }
            long titleColor = ((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).contentColor;
            // The 28 passed as the title's padding is half of the 56 dp taken off the width used
            // to measure the title.
            TextComposables.text(label, PaddingModifiers.paddingSymmetric(modifierRoot, 28.0F, 22.0F), titleColor, 0L, null, null, 0L, null, TextAligns.center(), 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0,
                    130040);
            composerImpl.endReplaceGroup(true);
            // The button is a 48 dp square centered across the panel at the sheet's bottom. For
            // example, left 10 and width 340 give x = 10 + 146 = 156.
            UiModifier buttonModifier = SizeModifiers.size(LayoutHelpers.offset((panelWidth - 48.0F) / 2.0F + left, top + sheetHeight - 48.0F), 48.0F);
            Object buttonPositionUpdater = composerImpl.rememberedValue();
            if (buttonPositionUpdater == empty) {
                // Built once around buttonPosition, so the placed button's position is stored for
                // the second button to read.
                buttonPositionUpdater = new StateWriterLambda(buttonPosition, (byte) 2);
                composerImpl.updateValue(buttonPositionUpdater);
            }
            UiModifier trackedButton = LayoutModifiers.onPositioned(buttonModifier, (Function1) buttonPositionUpdater);
            Object visibilityLayer = composerImpl.rememberedValue();
            if (visibilityLayer == empty) {
                visibilityLayer = new StateWriterLambda(visible, (byte) 3);
                composerImpl.updateValue(visibilityLayer);
            }
            UiModifier animatedButton = GraphicsModifiers.graphicsLayer(trackedButton, (Function1) visibilityLayer);
            BubbleComponents.actionButton(this.onClose, animatedButton, composerImpl, 6);
            // The second button appears only when visible is true, enabled is false and
            // buttonPosition has been set. The other paths open and close empty groups with their
            // own keys, keeping the slot table aligned.
            if ((Boolean) visible.getValue() && !enabled) {
                composerImpl.startReplaceGroup(877160680);
                PackedOffset buttonOffset = (PackedOffset) buttonPosition.getValue();
                if (buttonOffset == null) {
                    composerImpl.startReplaceGroup(1422177305);
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.startReplaceGroup(1422177306);
                    long buttonPacked = buttonOffset.packedValue;
                    Object dragClickSlot = composerImpl.rememberedValue();
                    if (dragClickSlot == empty) {
                        dragClickSlot = new SimpleLambda((byte) 28);
                        composerImpl.updateValue(dragClickSlot);
                    }
                    Invokable dragClick = (Invokable) dragClickSlot;
                    boolean dragInputsChanged = composerImpl.changedLong(buttonPacked) | composerImpl.changedLong(position);
                    AccountStateFlow progress = this.progress;
                    boolean dragChanged = dragInputsChanged | composerImpl.changed(progress);
                    Object dragSlot = composerImpl.rememberedValue();
                    if (dragChanged || dragSlot == empty) {
                        // Rebuilt when the button position, the anchor or progress changes. It
                        // also receives dragOffset, the same state the full-size box reports into.
                        dragSlot = new DragOffsetLambda(buttonPacked, position, progress, dragOffset);
                        composerImpl.updateValue(dragSlot);
                    }
                    UiModifier dragModifier = SizeModifiers.size(LayoutHelpers.offsetBy((Function1) dragSlot), 48.0F);
                    boolean progressChanged = composerImpl.changed(progress);
                    Object progressLayerSlot = composerImpl.rememberedValue();
                    if (progressChanged || progressLayerSlot == empty) {
                        progressLayerSlot = new ProgressLayerLambda(progress, (byte) 2);
                        composerImpl.updateValue(progressLayerSlot);
                    }
                    UiModifier layeredDrag = GraphicsModifiers.graphicsLayer(dragModifier, (Function1) progressLayerSlot);
                    Object modifierBlockSlot = composerImpl.rememberedValue();
                    if (modifierBlockSlot == empty) {
                        modifierBlockSlot = new ModifierBlockLambda((byte) 25);
                        composerImpl.updateValue(modifierBlockSlot);
                    }
                    BubbleComponents.actionButton(dragClick, ExtraModifiers.apply(layeredDrag, (Function1) modifierBlockSlot), composerImpl, 6);
                    composerImpl.endReplaceGroup(false);
                }
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(1422635703);
                composerImpl.endReplaceGroup(false);
            }
        } else {
            // With nothing changed, the composer skips this whole group and keeps the nodes from
            // the previous pass.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
