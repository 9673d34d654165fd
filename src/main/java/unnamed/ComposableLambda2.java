/*
 * Bundles several two-argument composable bodies in one class and picks one by the kind byte set
 * at construction. Each call gets a composer and a changed-flags number and returns the unit
 * value. Kinds 0 to 2 call TextStyleSpec.apply, TextComponents.text or ButtonComponents.button
 * with the stored pair, the composer and intArg with bit 0 set. Any other kind lays out intArg
 * padded boxes, and the stored slot content fills each one.
 */
package unnamed;

public final class ComposableLambda2 extends LambdaBase implements BinaryFunction {

    /**
     * Chooses the branch in invoke. The three-argument constructors fix it at 3 or 1, and the
     * four-argument one takes it from the caller.
     */
    public final byte kind;

    public final Object subject;
    public final Object content;
    public final int intArg;

    /**
     * Builds the box-repeating branch: intArg is the box count, subject the padding and content
     * the per-box slot lambda.
     */
    public ComposableLambda2(int i, PaddingValues2 paddingValues2, SlotContent slotContent) {
        super(2);
        this.kind = 3;
        this.intArg = i;
        this.subject = paddingValues2;
        this.content = slotContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        Object obj3 = this.content;
        Object obj4 = this.subject;
        int i;

        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                i = intArg;
                ((TextStyleSpec) obj4).apply((ModifierChain) obj3, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                i = intArg;
                TextComponents.text((ModifierChain) obj3, (String) obj4, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                i = intArg;
                ButtonComponents.button((ButtonState) obj4, (Invokable) obj3, composer, ComposeUtils.updateChangedFlags(i | 1));
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int i2 = ((Number) obj2).intValue();
                Integer zero = 0;
                // Skips the whole body when the flags masked with 11 equal 2 and the composer is
                // skipping; break then falls to the final return of the unit value.
                if ((i2 & 11) == 2) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                i = intArg;
                // One box per index: intArg 3 yields boxes for indices 0, 1 and 2, and zero or a
                // negative count emits nothing.
                for (int i3 = 0; i3 < i; i3++) {
                    Modifier3 paddedModifier = PaddingModifiers.padding(BaseModifier.EMPTY, (PaddingValues2) obj4);
                    SlotContent slotContent = (SlotContent) obj3;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startReplaceableGroup(733328855);
                    BoxPolicy boxPolicy = BoxLayouts.rememberBox(composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compositeKey = RegistryFactory.currentCompositeKey(composerImpl);
                    CompositionContext2 locals = composerImpl.getLocals();
                    ThemeHolder2.defaultTheme.getClass();
                    SlotContent nodeContent = ComposeUtils.materialize(paddedModifier);
                    composerImpl.startReusableNode();
                    // A node is created only while the composer is inserting; otherwise the node
                    // already at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodeFactory.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.THIRD_GC, boxPolicy);
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.SECOND_GC, locals);
                    LayoutNodeSetter setter = UtilityAdapter.FOURTH_GC;
                    // The composite key is written again only on insertion or when the next slot
                    // holds a different value.
                    if (composerImpl.inserting || !Equality.areEqual(composerImpl.nextSlot(), compositeKey)) {
                        ComposeNodeUpdater.updateNode(compositeKey, composerImpl, compositeKey, setter);
                    }
                    nodeContent.invoke(new SkippableScope(composerImpl), composerImpl, zero);
                    composerImpl.startReplaceableGroup(2058660585);
                    slotContent.invoke(Integer.valueOf(i3), composerImpl, zero);
                    // The four endGroup calls close, innermost first, the group opened for the
                    // slot content, the reusable node, then the two replaceable groups from the
                    // loop top; they must mirror the starts.
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(false);
                }
            }
        }
        return unit;
    }

    public ComposableLambda2(byte b, int i, Object obj, Object obj2) {
        super(2);
        this.kind = b;
        this.subject = obj;
        this.content = obj2;
        this.intArg = i;
    }

    /**
     * The modifier goes to content and the string to subject, matching the casts in case 1.
     */
    public ComposableLambda2(ModifierChain modifierChain, String str, int i) {
        super(2);
        this.kind = 1;
        this.content = modifierChain;
        this.subject = str;
        this.intArg = i;
    }
}
