/*
 * Dispatches on the byte type to one of eight bodies, each casting the shared payload to its own
 * class. Type 0 plays a focus-direction sound effect on a host view. Types 1 to 5 each emit one
 * layout node through the same fixed sequence: startNode, create or reuse, measure policy, locals,
 * key hash, modifier, then child content. Type 6 draws a clipped ripple box, and any other type
 * shows a small image for media items of kind "image". Every composable branch first checks the
 * changed flags and skips its whole group when no redraw is needed, and every branch returns Unit.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

import com.bridaren.app.R;

/**
 * One instance serves a single branch, fixed at construction by type; the two invoke arguments
 * mean different things per branch.
 */
public final class ComposeContentLambda implements BinaryFunction {
    /**
     * Values 0 to 6 select an explicit case; any other value falls into the media-item branch.
     */
    public final byte type;
    /**
     * Its cast depends on type: HostView for 0, EmojiMetadataRepo for 1, TopBarSpec for 2,
     * SectionSpec for 3, ActionRowHolder for 4, ButtonRowHolder for 5, RippleSource for 6,
     * MediaItem otherwise.
     */
    public final Object payload;
    public ComposeContentLambda(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // EMPTY is the sentinel rememberedValue returns for an unused slot, so comparing against
        // it detects the first composition of a remembered object.
        EmptySlot empty = SlotDefaults.EMPTY;
        HorizontalArrangement defaultArrangement = Arrangements.DEFAULT_HORIZONTAL;
        RowContentScope rowScope = RowContentScope.INSTANCE;
        LayoutNodeFactory layoutNodeFactory = NodeFactories.LAYOUT_NODE;
        // Branches start their modifier chains from this empty modifier and add to it.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                ViewState viewState = (ViewState) o;
                boolean hasFocus = (Boolean) o2;

                // Trigger sound effect if possible
                Integer directionConstant = SoundEffectMapper.toAndroidDirection(viewState.value);
                // A null mapping means the view state has no focus direction, so no sound is
                // played and the branch just returns Unit.
                if (directionConstant != null) {
                    int constant = directionConstant;

                    // On API 31 and above the effect also depends on hasFocus; older platforms map
                    // the direction alone through SoundEffectConstants.
                    final int effectConstant = Build.VERSION.SDK_INT >= 31
                            ? SoundEffectApi.INSTANCE.getSoundEffect(constant, hasFocus)
                            : SoundEffectConstants.getContantForFocusDirection(constant);

                    HostView view = (HostView) this.payload;
                    view.playSoundEffect(effectConstant);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) o;
                int changed = ((Number) o2).intValue();
                EmojiMetadataRepo emojiMetadataRepo = (EmojiMetadataRepo) payload;
                // Rendering is needed unless the low two bits equal 2; for example changed 2 gives
                // false and changed 3 gives true, and the low bit goes separately to shouldRender.
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                ActiveComposer activeComposer = (ActiveComposer) composer;

                // When this returns false the else branch calls skipGroup, so the composer keeps
                // the previous output untouched.
                if (activeComposer.shouldRender(skipBit, shouldRender)) {
                    // The label is read through the composer, so it follows the current resources.
                    String dismissLabel = Strings.getString(activeComposer, R.string.m3c_dialog);

                    Modifier3 modifier2 = (Modifier3) emojiMetadataRepo.modifier;
                    DialogSpec dialogSpec = DialogSpecs.DEFAULT;
                    // Constrains the payload's modifier with the bounds 280 and 560.
                    Modifier3 size = ModifierFactory.sizeBounds(modifier2, 280.0f, 0.0f, 560.0f, 10);
                    boolean labelChanged = activeComposer.changed(dismissLabel);
                    Object semanticsBlock = activeComposer.rememberedValue();
                    // The semantics lambda is rebuilt only when the label changed or on first
                    // composition; otherwise the remembered instance is reused, so the modifier
                    // chain stays equal between recompositions.
                    if (labelChanged || semanticsBlock == empty) {
                        semanticsBlock = new DialogLambda(dismissLabel, (byte) 7);
                        activeComposer.updateRememberedValue(semanticsBlock);
                    }
                    // The semantics modifier is built on the empty modifier and chained after the
                    // size constraint.
                    Modifier3 withDismiss = size.then(ClickableFactory.withSemantics(modifier, false, (UnaryFunction) semanticsBlock));

                    MeasurePolicy measurePolicy = BoxKt.measurePolicy(ShapeTokens.BOX_ALIGNMENT, true);

                    // The key hash and locals are read before startNode, so they belong to the
                    // enclosing position rather than the new node.
                    int compositeKeyHash = RegistryFactory.currentKeyHash(activeComposer);

                    CompositionContext compositionLocals = activeComposer.currentLocals();
                    Modifier3 layoutModifier = ComposeHelpers.materialize(activeComposer, withDismiss);

                    // startNode must come before createNode or useNode, and the setters below act
                    // on whichever node this selects.
                    activeComposer.startNode();
                    // While inserting, nothing exists at this position yet, so a fresh node comes
                    // from the factory; otherwise the existing node is reused.
                    if (activeComposer.inserting) {
                        activeComposer.createNode(layoutNodeFactory);
                    } else {
                        activeComposer.useNode();
                    }

                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_LOCALS, compositionLocals);

                    LayoutNodeSetter setCompositeKeyHash = UtilityAdapter.SET_KEY_HASH;
                    // The hash setter runs on insertion or when the remembered hash differs; an
                    // unchanged hash skips the write.
                    if (activeComposer.inserting || !Intrinsics.areEqual(activeComposer.rememberedValue(), compositeKeyHash)) {
                        ComposeNodeUpdater.applyKeyHash(compositeKeyHash, activeComposer, compositeKeyHash, setCompositeKeyHash);
                    }

                    // The materialized modifier is applied last, after measure policy, locals and
                    // key hash.
                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_MODIFIER, layoutModifier);

                    SlotContent actualContent = (SlotContent) emojiMetadataRepo.content;
                    // Composes the payload's content inside the new box node.
                    ValueUtils.invokeContent(0, actualContent, activeComposer, true);
                } else {
                    // Skipping leaves the previously emitted node and its children in place.
                    activeComposer.skipGroup();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) o;
                int changed = ((Number) o2).intValue();
                TopBarSpec spec = (TopBarSpec) payload;
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                ActiveComposer activeComposer = (ActiveComposer) composer;

                if (activeComposer.shouldRender(skipBit, shouldRender)) {
                    // The bar fills the full width, takes the spec's decoration, is limited in
                    // height by BarDimensions.HEIGHT, and is then wrapped.
                    Modifier3 barModifier = ModifierWrappers.wrap(ModifierFactory.heightBounds(
                            ModifierExtensions.decorate(ModifierFactory.fillWidth(modifier, 1.0f), spec.decoration),
                            0.0f, BarDimensions.HEIGHT, 1));
                    float spacing = BarDimensions.SPACING;
                    // Children are separated by the bar spacing and positioned by an AlignLambda
                    // of variant 18.
                    SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new AlignLambda((byte) 18));
                    VerticalAlignment rowAlignment = ShapeTokens.ROW_ALIGNMENT;
                    SlotContent content = spec.content;
                    RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(arrangement, rowAlignment, activeComposer, 54);

                    int compositeKeyHash = RegistryFactory.currentKeyHash(activeComposer);

                    CompositionContext compositionLocals = activeComposer.currentLocals();
                    Modifier3 layoutModifier = ComposeHelpers.materialize(activeComposer, barModifier);

                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(layoutNodeFactory);
                    } else {
                        activeComposer.useNode();
                    }

                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_LOCALS, compositionLocals);

                    LayoutNodeSetter setCompositeKeyHash = UtilityAdapter.SET_KEY_HASH;
                    if (activeComposer.inserting || !Intrinsics.areEqual(activeComposer.rememberedValue(), compositeKeyHash)) {
                        ComposeNodeUpdater.applyKeyHash(compositeKeyHash, activeComposer, compositeKeyHash, setCompositeKeyHash);
                    }

                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_MODIFIER, layoutModifier);

                    // Row content receives the row scope, so row-only modifiers resolve against
                    // this node.
                    content.invoke(rowScope, activeComposer, Integer.valueOf(6));
                    // Closes the node opened by startNode above; leaving it out would leave the
                    // composer's node stack unbalanced.
                    activeComposer.endGroup(true);
                } else {
                    activeComposer.skipGroup();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) o;
                int changed = ((Number) o2).intValue();
                SectionSpec spec = (SectionSpec) payload;
                // The same flags value is passed to both the header and the body.
                Integer flags = 6;
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                ActiveComposer activeComposer = (ActiveComposer) composer;

                if (activeComposer.shouldRender(skipBit, shouldRender)) {
                    // The section fills the available size, applies the spec's decoration, then
                    // enforces the minimum from SizeTokens.DEFAULT_MIN.
                    Modifier3 sized = ModifierFactory.minSize(
                            ModifierExtensions.decorate(ModifierFactory.fillSize(modifier, 1.0f), spec.decoration),
                            SizeTokens.DEFAULT_MIN, 0.0f, 2);
                    float spacing = ColumnDimensions.SPACING;
                    // Adds 4 of padding before wrapping.
                    Modifier3 padded = ModifierWrappers.wrap(PaddingModifiers.padding(sized, 0.0f, 4.0f, 1));
                    // Unlike type 1, this block has no key to compare, so it is created once on
                    // first composition and reused afterwards.
                    Object semanticsBlock = activeComposer.rememberedValue();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new SemanticsLambda((byte) 13);
                        activeComposer.updateRememberedValue(semanticsBlock);
                    }
                    Modifier3 columnModifier = ClickableFactory.withSemantics(padded, false, (UnaryFunction) semanticsBlock);
                    HorizontalAlignment columnAlignment = ShapeTokens.COLUMN_ALIGNMENT;
                    // Column children are spaced 4 apart with the same AlignLambda variant 18 as
                    // the top bar.
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(
                            new SpacedArrangement(4.0f, true, new AlignLambda((byte) 18)), columnAlignment, activeComposer, 54);

                    int compositeKeyHash = RegistryFactory.currentKeyHash(activeComposer);

                    CompositionContext compositionLocals = activeComposer.currentLocals();
                    Modifier3 layoutModifier = ComposeHelpers.materialize(activeComposer, columnModifier);

                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(layoutNodeFactory);
                    } else {
                        activeComposer.useNode();
                    }

                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_LOCALS, compositionLocals);

                    LayoutNodeSetter setCompositeKeyHash = UtilityAdapter.SET_KEY_HASH;
                    if (activeComposer.inserting || !Intrinsics.areEqual(activeComposer.rememberedValue(), compositeKeyHash)) {
                        ComposeNodeUpdater.applyKeyHash(compositeKeyHash, activeComposer, compositeKeyHash, setCompositeKeyHash);
                    }

                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_MODIFIER, layoutModifier);

                    TernaryFunction header = spec.header;
                    ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
                    // A header is optional: when present it is composed followed by a spacer of
                    // height 8 inside its own group.
                    if (header != null) {
                        activeComposer.startGroup(-548298554);
                        header.invoke(columnScope, activeComposer, flags);
                        SpacerComposables.spacer(activeComposer, ModifierFactory.height(modifier, 8.0f));
                        activeComposer.endGroup(false);
                    } else {
                        // The empty group with a different key keeps the group structure balanced
                        // when there is no header, so switching between the two cases replaces one
                        // group with the other.
                        activeComposer.startGroup(-548182273);
                        activeComposer.endGroup(false);
                    }
                    // The body is always composed, after the optional header and spacer.
                    spec.body.invoke(columnScope, activeComposer, flags);
                    activeComposer.endGroup(true);
                } else {
                    activeComposer.skipGroup();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) o;
                int changed = ((Number) o2).intValue();
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                ActiveComposer activeComposer = (ActiveComposer) composer;

                if (activeComposer.shouldRender(skipBit, shouldRender)) {
                    VerticalAlignment rowAlignment = ShapeTokens.ROW_ALIGNMENT;
                    TernaryFunction content = ((ActionRowHolder) payload).content;
                    // Unlike the top bar, the row uses the default arrangement and the bare empty
                    // modifier, adding no size or decoration.
                    RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(defaultArrangement, rowAlignment, activeComposer, 54);

                    int compositeKeyHash = RegistryFactory.currentKeyHash(activeComposer);

                    CompositionContext compositionLocals = activeComposer.currentLocals();
                    Modifier3 layoutModifier = ComposeHelpers.materialize(activeComposer, modifier);

                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(layoutNodeFactory);
                    } else {
                        activeComposer.useNode();
                    }

                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_LOCALS, compositionLocals);

                    LayoutNodeSetter setCompositeKeyHash = UtilityAdapter.SET_KEY_HASH;
                    if (activeComposer.inserting || !Intrinsics.areEqual(activeComposer.rememberedValue(), compositeKeyHash)) {
                        ComposeNodeUpdater.applyKeyHash(compositeKeyHash, activeComposer, compositeKeyHash, setCompositeKeyHash);
                    }

                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_MODIFIER, layoutModifier);

                    // Content is a TernaryFunction here, whereas type 5 casts its payload's
                    // content to SlotContent; the two branches otherwise emit the same row.
                    content.invoke(rowScope, activeComposer, 6);
                    activeComposer.endGroup(true);
                } else {
                    activeComposer.skipGroup();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) o;
                int changed = ((Number) o2).intValue();
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                ActiveComposer activeComposer = (ActiveComposer) composer;

                if (activeComposer.shouldRender(skipBit, shouldRender)) {
                    VerticalAlignment rowAlignment = ShapeTokens.ROW_ALIGNMENT;
                    SlotContent content = ((ButtonRowHolder) payload).content;
                    // Same row setup as type 4, but read from a ButtonRowHolder payload.
                    RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(defaultArrangement, rowAlignment, activeComposer, 54);

                    int compositeKeyHash = RegistryFactory.currentKeyHash(activeComposer);

                    CompositionContext compositionLocals = activeComposer.currentLocals();
                    Modifier3 layoutModifier = ComposeHelpers.materialize(activeComposer, modifier);

                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(layoutNodeFactory);
                    } else {
                        activeComposer.useNode();
                    }

                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_LOCALS, compositionLocals);

                    LayoutNodeSetter setCompositeKeyHash = UtilityAdapter.SET_KEY_HASH;
                    if (activeComposer.inserting || !Intrinsics.areEqual(activeComposer.rememberedValue(), compositeKeyHash)) {
                        ComposeNodeUpdater.applyKeyHash(compositeKeyHash, activeComposer, compositeKeyHash, setCompositeKeyHash);
                    }

                    ComposeNodeOps.set(activeComposer, UtilityAdapter.SET_MODIFIER, layoutModifier);

                    content.invoke(rowScope, activeComposer, Integer.valueOf(6));
                    activeComposer.endGroup(true);
                } else {
                    activeComposer.skipGroup();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) o;
                int changed = ((Number) o2).intValue();
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                ActiveComposer activeComposer = (ActiveComposer) composer;

                if (activeComposer.shouldRender(skipBit, shouldRender)) {
                    // The box is tagged with the layout id "indicatorRipple", clipped to the
                    // resolved indicator shape, and shows ripple indication driven by the
                    // payload's RippleSource.
                    BoxKt.box(
                            IndicationModifiers.indication(
                                    ClipModifiers.clip(
                                            UiComposables.layoutId(modifier, "indicatorRipple"),
                                            ShapeResolver.resolve(IndicatorTokens.SHAPE, activeComposer)),
                                    (RippleSource) payload,
                                    RippleFactory.create(0.0f, 7, 0L, false)),
                            activeComposer, 0);
                } else {
                    activeComposer.skipGroup();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                int changed = ((Number) o2).intValue();
                MediaItem item = (MediaItem) payload;
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                ActiveComposer activeComposer = (ActiveComposer) composer;

                if (activeComposer.shouldRender(skipBit, shouldRender)) {
                    // Only items whose kind equals "image" draw anything; a null or other kind
                    // takes the empty group.
                    if (Intrinsics.areEqual(item.kind, "image")) {
                        activeComposer.startGroup(-256301234);
                        // Draws the item's source at size 36, using its description.
                        UiComposables.image(item.source, item.description, ModifierFactory.size(modifier, 36.0f),
                                null, 0.0f, null, activeComposer, 384, 120);
                    } else {
                        // A separate empty group keeps the structure balanced when no image is
                        // drawn.
                        activeComposer.startGroup(644652078);
                    }
                    // Closes whichever of the two groups was just opened.
                    activeComposer.endGroup(false);
                } else {
                    activeComposer.skipGroup();
                }
                return unit;
            }
        }
    }
}
