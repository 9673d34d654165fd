/*
 * Composable body of a selectable panel, run with a composer and changed flags. When the composer
 * does not allow skipping, it builds a full-width modifier from panelModifier using the selected,
 * interaction, enabled and onClick state. It then emits a column layout node with that modifier
 * and a start-aligned column policy, and runs the content lambda inside it. When the composer
 * allows skipping, it jumps to the group end instead.
 */
package unnamed;

public final class PanelContent implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final InteractionState interactionState;
    public final boolean enabled;
    public final Action onClick;
    public final ComposableLambda content;

    public PanelContent(Modifier modifier, boolean selected, MutableInteractionState interactionState, boolean enabled, Action onClick, ComposableLambda content) {
        this.modifier = modifier;
        this.selected = selected;
        this.interactionState = interactionState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeComposer composeComposer = (ComposeComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // shouldRun is false only when the low two bits equal 2, for example flags 2 or 6; flags
        // 0, 1 or 3 give true.
        boolean shouldRun = (intValue & 3) != 2;
        Composer composer = (Composer) composeComposer;
        if (composer.shouldExecute(intValue & 1, shouldRun)) {
            // A new PanelClickHandler(4) is created on each execution and passed with onClick into
            // panelModifier.
            PanelClickHandler panelClickHandler = new PanelClickHandler(4);
            Action action = this.onClick;
            Modifier fillMaxWidth = ModifierFactory.fillMaxWidth(AppHelpers.panelModifier(this.modifier, this.selected, null, this.interactionState, this.enabled, panelClickHandler, action), 1.0f);
            HorizontalAlignment start = AlignmentConstants.START;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnPolicy(ArrangementConstants.COLUMN_ARRANGEMENT, start, composer, 54);
            int keyHash = CompositionKeys.currentKeyHash(composer);
            LocalScopeMap context = composer.getCompositionContext();
            Modifier materialize = ComposeHelpers.materialize(composer, fillMaxWidth);
            ColorRoles.palette.getClass();
            composer.startReusableNode();
            // During insertion a fresh node is built from the factory constructor; on
            // recomposition the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(ComposeUiNodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSemantics.set(composer, UtilityAdapter.THIRD_GC, columnPolicy);
            ComposeSemantics.set(composer, UtilityAdapter.SECOND_GC, context);
            ComposeNodeSetter composeNodeSetter = UtilityAdapter.FOURTH_GC;
            // The compound key is written only when inserting or when the remembered value differs
            // from the current key hash, so unchanged nodes skip the update.
            if (composer.inserting || !EqualityUtilsKt.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSkipper.updateCompoundKey(keyHash, composer, keyHash, composeNodeSetter);
            }
            ComposeSemantics.set(composer, UtilityAdapter.DEFAULT_ZERO_GC, materialize);
            // 6 is passed as the changed flags for the content lambda, which receives
            // ColumnScopeInstance as its receiver.
            Integer integer = 6;
            this.content.invoke(ColumnScopeInstance.INSTANCE, composer, integer);
            // endGroup(true) closes the node opened by startReusableNode, so the two calls must
            // stay paired.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
