/*
 * Composable that wraps content and a color into a SlotContent and keeps it in a remembered
 * mutable state. It then emits one layout node with a top-start box measure policy and invokes the
 * current state value inside that node. The state is created on first composition and updated
 * whenever wrapContent returns non-null, so a null result keeps the earlier content.
 */
package unnamed;

public final class ComposeStateLambda2 implements ComposeFunction3 {
    public final BinaryFunction content;
    public final long color;

    public ComposeStateLambda2(BinaryFunction binaryFunction, long j) {
        this.content = binaryFunction;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        SlotContent slotContent = ContentWrappers.wrapContent(this.content, this.color, composer);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        // EMPTY means nothing has been remembered in this slot yet, that is, first composition.
        // The state is created once, holding the first wrapped content.
        if (remembered == ComposerConstants.EMPTY) {
            remembered = androidx.compose.runtime.e.g(slotContent);
            composerImpl.updateRememberedValue(remembered);
        }
        MutableStateHolder mutableStateHolder = (MutableStateHolder) remembered;
        // A null wrap result leaves the last non-null content in place.
        if (slotContent != null) {
            mutableStateHolder.setValue(slotContent);
        }
        LayoutMeasurePolicy measurePolicy = BoxLayouts.measurePolicyFor(ShapeTokens.topStart, false);
        int compositeKeyHash = RegistryFactory.currentCompositeKeyHash(composer);
        CompositionContext2 localMap = composerImpl.currentCompositionLocalMap();
        Modifier3 modifier = ComposeHelpers.materializeModifier(composer, Colors.empty);
        ThemeHolder2.Companion.getClass();
        // The node is created when inserting and reused on recomposition. The setters below then
        // write only the properties that changed.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNodeFactory.constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeNodeOps.setIfChanged(composer, UtilityAdapter.THIRD_GC, measurePolicy);
        ComposeNodeOps.setIfChanged(composer, UtilityAdapter.SECOND_GC, localMap);
        LayoutNodeSetter layoutNodeSetter = UtilityAdapter.FOURTH_GC;
        // The composite key hash is rewritten only on insert or when the remembered value differs
        // from it.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeNodeUpdater.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, layoutNodeSetter);
        }
        ComposeNodeOps.setIfChanged(composer, UtilityAdapter.FIRST_GC, modifier);
        BinaryFunction binaryFunction = (BinaryFunction) mutableStateHolder.getValue();
        // Distinct replace-group keys keep the empty branch and the content branch in separate
        // slot groups. Null content emits nothing inside the node.
        if (binaryFunction == null) {
            composerImpl.startReplaceGroup(-2101783313);
        } else {
            composerImpl.startReplaceGroup(-344894126);
            binaryFunction.invoke(composer, 0);
        }
        // Closes the replace group first, then the node with end(true).
        composerImpl.end(false);
        composerImpl.end(true);
        return Unit.INSTANCE;
    }
}
