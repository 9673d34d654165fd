/*
 * Three-argument composable lambda around a content function, with the variant byte choosing the
 * body. Variant 0 emits a row layout node holding a 12-unit spacer followed by the content. The
 * other variants run the content, through a render helper for variant 2, only when the composer's
 * change flags call for execution. Otherwise they skip the group. Every branch returns Unit.
 */
package unnamed;

public final class ScopedContentLambda implements Function3 {
    public final Function2 $content;
    public final byte variant;

    public ScopedContentLambda(Function2 function2, byte b) {
        this.variant = b;
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.$content;
        switch (variant) {
            case 0:
                ComposeScope scope = (ComposeScope) obj;
                ComposeComposer composeComposer = (ComposeComposer) obj2;
                ((Number) obj3).intValue();
                ComposerHost composer = (ComposerHost) composeComposer;
                // The modifier lambda is created once and stored in the composer's remembered
                // slot, so recompositions reuse it. Empty marks a slot that has not been filled
                // yet.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposeRetention.Empty) {
                    remembered = new ModifierLambda((byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                Modifier2 modifier = ModifierCompanionKt.withBlock(ModifierCompanion.INSTANCE, (Function1) remembered);
                // The row measure policy uses start horizontal and top vertical alignment.
                RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(BoxAlignments.start, AlignmentConstants.top, composer, 0);
                int keyHash = GraphicsLayerModifierKt.compositeKeyHash(composer);
                Alignment2 localMap = composer.currentLocalMap();
                Modifier2 materialized = ComposeHelpers.materializeModifier(composer, modifier);
                ColorRoles.companion.getClass();
                // The order matters: open the reusable node, create it when inserting or reuse the
                // existing one, then set the measure policy, locals, key hash and modifier, all
                // before any child is emitted.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNodeFactory.nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeSemantics.set(composer, UtilityAdapter.setMeasurePolicy, measurePolicy);
                ComposeSemantics.set(composer, UtilityAdapter.setLocalMap, localMap);
                ComposeNodeSetter setKeyHash = UtilityAdapter.setCompositeKeyHash;
                // The key hash is written only when inserting or when the remembered value differs
                // from it.
                if (composer.inserting || !EqualityUtilsKt.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeSkipper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeSemantics.set(composer, UtilityAdapter.setModifier, materialized);
                float spacing = ColorFactory.spacing;
                // The spacer comes before the content, so the content starts 12 units in from the
                // row's start.
                ListItemOptions.spacer(composer, ModifierFactory.width(ModifierCompanion.INSTANCE, 12.0f));
                function2.invoke(composer, 0);
                // Closes the node opened by startReusableNode, so the spacer and content emitted
                // in between are its children.
                composer.endNode(true);
                return unit;
            case 1:
                ScopeHolder holder = (ScopeHolder) obj;
                ComposeComposer composeComposer2 = (ComposeComposer) obj2;
                int changed = ((Number) obj3).intValue();
                // Checks bits 0 and 4. For example, changed = 16 gives false, so the composer may
                // skip, while 17 or 0 give true.
                boolean z = (changed & 17) != 16;
                int i2 = changed & 1;
                ComposerHost composer2 = (ComposerHost) composeComposer2;
                if (composer2.shouldExecute(i2, z)) {
                    function2.invoke(composer2, 0);
                } else {
                    // Skipping leaves the earlier output in place and does not call the content.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnScopeHolder columnScope = (ColumnScopeHolder) obj;
                ComposeComposer composeComposer3 = (ComposeComposer) obj2;
                int changed2 = ((Number) obj3).intValue();
                boolean z2 = (changed2 & 17) != 16;
                int i3 = changed2 & 1;
                ComposerHost composer3 = (ComposerHost) composeComposer3;
                if (composer3.shouldExecute(i3, z2)) {
                    // Renders through ComposeNodes.render instead of invoking the content
                    // directly.
                    ComposeNodes.render(function2, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                ScopeHolder holder2 = (ScopeHolder) obj;
                ComposeComposer composeComposer4 = (ComposeComposer) obj2;
                int changed3 = ((Number) obj3).intValue();
                // Same change-flag check as variant 1: 16 gives false, 17 gives true.
                boolean z3 = (changed3 & 17) != 16;
                int i4 = changed3 & 1;
                ComposerHost composer4 = (ComposerHost) composeComposer4;
                if (composer4.shouldExecute(i4, z3)) {
                    function2.invoke(composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
