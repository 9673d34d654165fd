/*
 * Two-mode composable body for a dialog, chosen by kind. Kind 0 draws a full-width surface, with
 * shape and color taken from dialog tokens, around a new instance of this class with kind 1. Every
 * other kind draws the content: a padded outer column holding a rounded toggle row with two option
 * buttons, a spacer, a fixed-height lazy grid of the items, and an end-aligned row with one text
 * button. The toggle buttons and grid get selectedIndex, and the grid and text button get
 * onSelect. Each pass either runs, when the composer allows it, or skips to the group end, and it
 * always returns the unit result.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.R;

import java.util.List;

public final class ContentLambda3 implements BinaryFunction {

    /**
     * Picks the branch in invoke: 0 draws the surface, and any other value draws the content.
     */
    public final byte kind;
    public final GridState navigator;
    public final boolean enabled;
    public final Context context;
    public final BinaryFunction onSelect;
    /**
     * Shared state read as a Number, where 0 marks the text option as selected and 1 the
     * background option; it is handed to the toggle callbacks and the grid content.
     */
    public final MutableValue selectedIndex;
    public final List items;

    public ContentLambda3(GridState navigator, boolean enabled, Context context, BinaryFunction onSelect, MutableValue selectedIndex, List items, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.enabled = enabled;
        this.context = context;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        // Stays false unless the content branch reads selectedIndex as 1.
        boolean backgroundSelected = false;
        switch (kind) {
            case 0: {
                UiComposer composer2 = (UiComposer) composer;
                int flags = (Integer) integer;
                // shouldRun is false only when the low two bits are binary 10; for example flags 2
                // gives shouldRun false and force 0, and flags 3 gives shouldRun true and force 1.
                boolean shouldRun = (flags & 3) != 2;
                int force = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer2;
                if (composerImpl.shouldExecute(force, shouldRun)) {
                    // The nested instance carries this instance's captured values but has kind 1,
                    // so the surface's content runs the default branch.
                    Surfaces.surface(Effects.wrapHeight(Effects.fillWidth(Colors.INSTANCE), 3),
                            Shapes.fromToken(DialogTokens.CONTAINER_SHAPE, composerImpl),
                            ColorResolver.colorFor(DialogTokens.CONTAINER_COLOR, composerImpl), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(1725729801,
                                    new ContentLambda3(this.navigator, this.enabled, this.context, this.onSelect,
                                            this.selectedIndex, this.items, (byte) 1), composerImpl),
                            composerImpl, 12582918, 120);
                } else {
                    // When the composer declines the pass, the group is skipped instead of drawn
                    // again.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer2 = (UiComposer) composer;
                int flags = (Integer) integer;
                boolean shouldRun = (flags & 3) != 2;
                int force = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer2;
                if (composerImpl.shouldExecute(force, shouldRun)) {
                    Colors base = Colors.INSTANCE;

                    // Outer column
                    Modifier3 padded = PaddingFactory.padding(base, 24.0F);
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(
                            new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18)), ShapeTokens.START, composerImpl, 6);
                    // The key hash and locals are read before the node is opened and applied to it
                    // just after; the toggle row and the button row repeat this order.
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap columnLocals = composerImpl.currentLocals();
                    Modifier3 columnModifier = ComposeHelper2.materialize(composerImpl, padded);
                    // A new layout node is created only while the composer is inserting; otherwise
                    // the node already at this position is reused, and the setters that follow
                    // apply to whichever node is current.
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                    if (inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = UtilityAdapter.SET_MEASURE_POLICY;
                    // Measure policy, then locals with key, then modifier are set on the current
                    // node, in the same sequence for each node this branch opens.
                    NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = UtilityAdapter.SET_LOCALS;
                    LayoutHelpers.setLocalsAndKey(composerImpl, columnLocals, setLocals, columnKeyHash, composerImpl);
                    NodeUpdater.update(composerImpl);
                    NodeSetter setModifier = UtilityAdapter.SET_MODIFIER;
                    NodeUpdater.set(composerImpl, setModifier, columnModifier);

                    // Text / background toggle row
                    Modifier3 rowSize = Effects.height(PaddingFactory.paddingHorizontal(base, 16.0F, 0.0F, 2), 36.0F);
                    CompositionKey localScheme = ColorResolver.LOCAL_SCHEME;
                    Modifier3 bordered = AnalyticsLogger.border(rowSize, 1.0F,
                            ((AndroidContext) composerImpl.consume(localScheme)).lineColor, BorderWidth.rounded(50));
                    Modifier3 clipped = ClipModifiers.clip(AlignmentModifiers.align(ShapeTokens.CENTER, bordered),
                            BorderWidth.rounded(50));
                    VerticalAlignment centerVertically = ShapeTokens.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = TransitionFactory.rowPolicy(Arrangements.DEFAULT, centerVertically, composerImpl, 6);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap rowLocals = composerImpl.currentLocals();
                    Modifier3 rowModifier = ComposeHelper2.materialize(composerImpl, clipped);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    LayoutHelpers.setLocalsAndKey(composerImpl, rowLocals, setLocals, rowKeyHash, composerImpl);
                    NodeUpdater.update(composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, rowModifier);
                    MutableValue selectedIndex = this.selectedIndex;
                    // Read on every pass, so the selected look of the buttons follows the current
                    // state value.
                    boolean textSelected = ((Number) selectedIndex.getValue()).intValue() == 0;
                    // Nothing keys these remembered slots, so each rememberedValue read in this
                    // branch gets its own stored object only if the reads keep the same order and
                    // all run on every pass.
                    Object textCallback = composerImpl.rememberedValue();
                    EmptyMarker empty = Slots.EMPTY;
                    // Built only when the slot still holds the empty marker, then stored, so later
                    // passes reuse the same callback object.
                    if (textCallback == empty) {
                        textCallback = new StateActions(selectedIndex, (byte) 16);
                        composerImpl.updateRememberedValue(textCallback);
                    }
                    PaddingFactory.optionButton(R.string.text, 384, composerImpl, (NullaryFunction) textCallback, textSelected);
                    long lineColor = ((AndroidContext) composerImpl.consume(localScheme)).lineColor;
                    // The divider between the two buttons uses the scheme's line color, read again
                    // from the composer here.
                    Dividers.divider(new ColorValue(lineColor), null, composerImpl, 0, 2);
                    if (((Number) selectedIndex.getValue()).intValue() == 1) {
                        backgroundSelected = true;
                    }
                    Object backgroundCallback = composerImpl.rememberedValue();
                    if (backgroundCallback == empty) {
                        backgroundCallback = new StateActions(selectedIndex, (byte) 17);
                        composerImpl.updateRememberedValue(backgroundCallback);
                    }
                    PaddingFactory.optionButton(R.string.background, 384, composerImpl, (NullaryFunction) backgroundCallback,
                            backgroundSelected);
                    // Closes the toggle row; the outer column stays open for the spacer, grid and
                    // button row that follow.
                    composerImpl.endNode(true);
                    LockBase.spacer(composerImpl, Effects.height(base, 16.0F));

                    // Grid of items
                    GridColumns columns = new GridColumns(56.0F);
                    // The grid fills the width and is fixed at 188 high.
                    Modifier3 gridModifier = Effects.height(Effects.fillWidthFraction(base, 1.0F), 188.0F);
                    boolean enabled = this.enabled;
                    // The change checks are joined with the non-short-circuit |, so every check
                    // runs on each pass even after one of them reports a change.
                    boolean changedEnabled = composerImpl.changedFlag(enabled);
                    Context context = this.context;
                    boolean changedContext = changedEnabled | composerImpl.changedInstance(context);
                    BinaryFunction onSelect = this.onSelect;
                    boolean invalid = changedContext | composerImpl.changed(onSelect);
                    Object gridContent = composerImpl.rememberedValue();
                    // The grid content is rebuilt when enabled, context or onSelect is reported
                    // changed, or on the first pass; otherwise the stored GridItemsContent is
                    // reused.
                    if (invalid || gridContent == empty) {
                        gridContent = new GridItemsContent(this.items, enabled, context, onSelect, selectedIndex);
                        composerImpl.updateRememberedValue(gridContent);
                    }
                    UnaryFunction content = (UnaryFunction) gridContent;
                    LazyGrids.grid(columns, gridModifier, this.navigator, null, null, null, null, false, null, content,
                            composerImpl, 48, 1016);

                    // Button row
                    Modifier3 buttonRowPadding = PaddingFactory.paddingEach(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    // The button row is placed at the end side of the column.
                    Modifier3 buttonRowAligned = AlignmentModifiers.align(ShapeTokens.END, buttonRowPadding);
                    RowPolicy buttonRowPolicy = TransitionFactory.rowPolicy(
                            new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18)), centerVertically, composerImpl, 6);
                    int buttonRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap buttonRowLocals = composerImpl.currentLocals();
                    Modifier3 buttonRowModifier = ComposeHelper2.materialize(composerImpl, buttonRowAligned);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, buttonRowPolicy);
                    LayoutHelpers.setLocalsAndKey(composerImpl, buttonRowLocals, setLocals, buttonRowKeyHash, composerImpl);
                    NodeUpdater.update(composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, buttonRowModifier);
                    boolean changedCallback = composerImpl.changed(onSelect);
                    Object buttonCallback = composerImpl.rememberedValue();
                    // The click adapter is rebuilt whenever onSelect changes, so the button always
                    // goes through the current onSelect.
                    if (changedCallback || buttonCallback == empty) {
                        buttonCallback = new CallbackAdapter(onSelect, (byte) 4);
                        composerImpl.updateRememberedValue(buttonCallback);
                    }
                    NullaryFunction onClick = (NullaryFunction) buttonCallback;
                    VerticalAlignment bottom = ShapeTokens.BOTTOM;
                    Buttons.textButton(onClick, new AlignElement(bottom), false, null, null, null,
                            KotlinSupport.BUTTON_CONTENT, composerImpl, 805306368, 508);
                    // Closes the button row and then the outer column, in the reverse order of the
                    // opens above.
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
