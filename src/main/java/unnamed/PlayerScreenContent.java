/*
 * Lays out a player screen in one of two arrangements, chosen by the available width. Wide layouts
 * get a row with a square player beside a scrolling column. Narrow layouts get a full-size box
 * holding one scrolling column with the player above the caller's content. The player comes from a
 * single slot built from the playback fields, and the content slot fills a column in both
 * arrangements. The shape field serves as the scroll state for that column and is also handed to
 * the loading overlay drawn at the bottom centre.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerScreenContent implements ComposeFunction3 {
    /**
     * Passed, with player, showControls, textStyle, padding and colors, into the player slot
     * lambda.
     */
    public final MutableLiveData2 alignment;
    public final boolean compact;
    public final ExoPlayer player;
    public final boolean showControls;
    public final MutableLiveData2 textStyle;
    public final MutableLiveData2 padding;
    public final MutableLiveData2 colors;
    public final ScrollStateHolder shape;
    /**
     * Composed inside a column with ContentScope.INSTANCE in both arrangements.
     */
    public final SlotContent content;

    public PlayerScreenContent(boolean compact, MutableLiveData2 alignment, ExoPlayer player, boolean showControls, MutableLiveData2 textStyle, MutableLiveData2 padding, MutableLiveData2 colors, ScrollStateHolder shape, SlotContent content) {
        this.compact = compact;
        this.alignment = alignment;
        this.player = player;
        this.showControls = showControls;
        this.textStyle = textStyle;
        this.padding = padding;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
    }

    /**
     * Runs once per composition pass and returns UnitResult.INSTANCE in every case.
     */
    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutNodeSetter setModifier = UtilityAdapter.DEFAULT_ZERO_GC;
        LayoutNodeSetter setLocals = UtilityAdapter.SECOND_GC;
        LayoutNodeSetter setPolicy = UtilityAdapter.THIRD_GC;
        ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
        ComposerHandle composerHandle = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        BoxAlignment overlayAlignment = ShapeTokens.BOTTOM_CENTER;
        HorizontalAlign startAlignment = ShapeTokens.HORIZONTAL_START;
        BoxAlignment boxAlignment = ShapeTokens.TOP_START;
        scope.getClass();
        // Fixed change mask handed to the content slot; both arrangements pass the same value.
        Integer contentChanged = 6;
        // Unless the caller already set the scope bits, record 4 if the scope differs from last
        // time and 2 otherwise; the group is skipped only when the masked value equals 18.
        if ((changed & 6) == 0) {
            changed |= ((ComposerEngine) composerHandle).changed(scope) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerEngine composer = (ComposerEngine) composerHandle;
        if (composer.shouldSkip(forceFlag, shouldRun)) {
            // Side-by-side layout only when not compact and at least 600dp wide
            boolean wide = false;
            if (!this.compact && DpValue.compare(scope.maxWidth(), 600.0F) >= 0) {
                wide = true;
            }
            // Built once per pass and invoked in exactly one of the two arrangements, so the
            // player is composed at a single position.
            SlotContent playerSlot = ComposableLambdaFactory.create(1166385401, new PalPlayerLambdaSurface(this.alignment, this.player, showControls, textStyle, this.padding, this.colors), composer);
            BaseModifier modifier = BaseModifier.INSTANCE;
            ScrollStateHolder scrollState = this.shape;
            SlotContent columnContent = this.content;
            ContentScope columnScope = ContentScope.INSTANCE;
            BoxScope2 boxScope = BoxScope2.INSTANCE;
            LayoutNodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
            if (wide) {
                composer.startReplaceableGroup(-934892913);
                DpValue maxPlayerSize = new DpValue(488.0F);
                // 56 is the 16 dp row padding on each side plus the 24 dp spacing; 32 is the 16 dp
                // top and bottom padding.
                float halfWidth = (scope.maxWidth() - 56.0F) / 2.0F;
                DpValue minPlayerSize = new DpValue(halfWidth);
                float availableHeight = scope.maxHeight() - 32.0F;
                DpValue heightLimit = new DpValue(availableHeight);
                DpValue minimumSize = new DpValue(1.0F);
                // Player size is 488dp clamped into [half width, usable height], with the lower
                // bound capped at the upper one; e.g. 900x500
                // gives clamp(488, 422, 468) = 468dp, a square that fits the height.
                DpValue upperBound = heightLimit.compareTo(minimumSize) < 0 ? minimumSize : heightLimit;
                // The 1 dp floor keeps the upper bound positive when the layout is under 33 dp
                // tall. A 1200 by 400 layout has a lower bound of 572, capped to 368, so the
                // player is 368 dp.
                float playerSize = ((DpValue) ChannelHelper.clamp(maxPlayerSize, minPlayerSize.compareTo(upperBound) > 0 ? upperBound : minPlayerSize, upperBound)).value;
                UiModifier rowModifier = PaddingFactory.padding(Effects.fillMaxSize(modifier, 1.0F), 16.0F);
                TransitionState rowPolicy = TransitionFactory.rowMeasurePolicy(new BorderStrokeSpec(24.0F, true, new ShapeSpec((byte) 18)), ShapeTokens.VERTICAL_TOP, composer, 6);
                int rowKey = Long.hashCode(composer.compositionKey);
                CompositionContext2 rowLocals = composer.currentCompositionLocalScope();
                UiModifier rowMaterialized = ComposeHelper2.materialize(composer, rowModifier);
                ThemeHolder2.defaultTheme.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeOps.set(composer, setPolicy, rowPolicy);
                ComposeNodeUpdater.updateNode(composer, rowLocals, setLocals, rowKey, composer);
                ComposeNodeOps.endNode(composer);
                ComposeNodeOps.set(composer, setModifier, rowMaterialized);
                // The player is a square of the computed size.
                playerSlot.invoke(Effects.size(modifier, playerSize), composer, Integer.valueOf(48));
                // The side box takes the remaining row width and the full height.
                UiModifier sideModifier = Effects.fillMaxHeight(new WeightSpec(1.0F, true), 1.0F);
                LayoutPolicy sidePolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                int sideKey = Long.hashCode(composer.compositionKey);
                CompositionContext2 sideLocals = composer.currentCompositionLocalScope();
                UiModifier sideMaterialized = ComposeHelper2.materialize(composer, sideModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeOps.set(composer, setPolicy, sidePolicy);
                ComposeNodeUpdater.updateNode(composer, sideLocals, setLocals, sideKey, composer);
                ComposeNodeOps.endNode(composer);
                ComposeNodeOps.set(composer, setModifier, sideMaterialized);
                // This column scrolls with the shared scroll state and keeps 24 dp free at the
                // bottom.
                UiModifier columnModifier = PaddingFactory.paddingEach(SharedUtils.applyOrientation(Effects.fillMaxSize(modifier, 1.0F), scrollState, true), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new BorderStrokeSpec(16.0F, true, new ShapeSpec((byte) 18)), startAlignment, composer, 6);
                int columnKey = Long.hashCode(composer.compositionKey);
                CompositionContext2 columnLocals = composer.currentCompositionLocalScope();
                UiModifier columnMaterialized = ComposeHelper2.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeOps.set(composer, setPolicy, columnPolicy);
                ComposeNodeUpdater.updateNode(composer, columnLocals, setLocals, columnKey, composer);
                ComposeNodeOps.endNode(composer);
                ComposeNodeOps.set(composer, setModifier, columnMaterialized);
                // The end(true) after the content closes only this column, so the overlay lands in
                // the side box.
                columnContent.invoke(columnScope, composer, contentChanged);
                composer.end(true);
                // In the wide arrangement the overlay sits at the bottom centre of the side box,
                // beside the player rather than over it.
                PlayerScreens.showLoadingOverlay(scrollState, boxScope.align(modifier, overlayAlignment), composer, 0);
                // The side box, the row and the replaceable group are still open here and must be
                // closed before returning.
                NameBuilder.endRestartGroup(composer, true, true, false);
            } else {
                composer.startReplaceableGroup(-934237728);
                // Narrow arrangement: a full-size top-start box holding a centred, scrolling
                // column.
                UiModifier boxModifier = Effects.fillMaxSize(modifier, 1.0F);
                LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                int boxKey = Long.hashCode(composer.compositionKey);
                CompositionContext2 boxLocals = composer.currentCompositionLocalScope();
                UiModifier boxMaterialized = ComposeHelper2.materialize(composer, boxModifier);
                ThemeHolder2.defaultTheme.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeOps.set(composer, setPolicy, boxPolicy);
                ComposeNodeUpdater.updateNode(composer, boxLocals, setLocals, boxKey, composer);
                ComposeNodeOps.endNode(composer);
                ComposeNodeOps.set(composer, setModifier, boxMaterialized);
                UiModifier scrollModifier = SharedUtils.applyOrientation(Effects.fillMaxSize(modifier, 1.0F), scrollState, true);
                HorizontalAlign centerAlignment = ShapeTokens.HORIZONTAL_CENTER;
                ColumnLayoutPolicy scrollPolicy = ColumnPolicies.columnPolicy(new BorderStrokeSpec(16.0F, true, new ShapeSpec((byte) 18)), centerAlignment, composer, 54);
                int scrollKey = Long.hashCode(composer.compositionKey);
                CompositionContext2 scrollLocals = composer.currentCompositionLocalScope();
                UiModifier scrollMaterialized = ComposeHelper2.materialize(composer, scrollModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeOps.set(composer, setPolicy, scrollPolicy);
                ComposeNodeUpdater.updateNode(composer, scrollLocals, setLocals, scrollKey, composer);
                ComposeNodeOps.endNode(composer);
                ComposeNodeOps.set(composer, setModifier, scrollMaterialized);
                // The player fills the width inside 16 dp horizontal padding, up to 488 dp.
                playerSlot.invoke(Effects.fillMaxWidth(Effects.widthIn(PaddingFactory.paddingSymmetric(modifier, 16.0F, 0.0F, 2), 0.0F, 488.0F, 1), 1.0F), composer, Integer.valueOf(54));
                // The content column below the player has 16 dp side padding and 24 dp bottom
                // padding.
                UiModifier bottomModifier = PaddingFactory.paddingEach(Effects.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 16.0F, 24.0F, 2);
                ColumnLayoutPolicy bottomPolicy = ColumnPolicies.columnPolicy(new BorderStrokeSpec(16.0F, true, new ShapeSpec((byte) 18)), startAlignment, composer, 6);
                int bottomKey = Long.hashCode(composer.compositionKey);
                CompositionContext2 bottomLocals = composer.currentCompositionLocalScope();
                UiModifier bottomMaterialized = ComposeHelper2.materialize(composer, bottomModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeOps.set(composer, setPolicy, bottomPolicy);
                ComposeNodeUpdater.updateNode(composer, bottomLocals, setLocals, bottomKey, composer);
                ComposeNodeOps.endNode(composer);
                ComposeNodeOps.set(composer, setModifier, bottomMaterialized);
                columnContent.invoke(columnScope, composer, contentChanged);
                // Closes the content column, then the scroll column, so the overlay below is a
                // direct child of the full-size box and aligns to the bottom centre of the whole
                // screen.
                composer.end(true);
                composer.end(true);
                PlayerScreens.showLoadingOverlay(scrollState, boxScope.align(modifier, overlayAlignment), composer, 0);
                // Closes the box node, then the replaceable group.
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
