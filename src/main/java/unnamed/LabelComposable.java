package unnamed;

public final class LabelComposable implements BinaryFunction {
    public final float weight;
    public final ValueBounds shape;
    public final SlotContent content;

    /**
     * firstValue and secondValue are accepted but not stored.
     */
    public LabelComposable(float weight, ValueBounds shape, long firstValue, SlotContent content, long secondValue) {
        this.weight = weight;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CompositionHost host = (CompositionHost) obj;
        int changed = ((Number) obj2).intValue();
        // Passed as the changed flags to content, so content gets no skip hints.
        Integer zero = 0;
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        CompositionRecorder composer = (CompositionRecorder) host;
        if (composer.shouldExecute(forceBit, shouldRun)) {
            float weight = this.weight;
            Colors base = Colors.INSTANCE;
            // Height is bounded from 0 to weight before the shape padding is applied.
            Modifier3 clipped = PaddingFactory.paddingModifier(Effects.boundedHeight(base, 0.0f, weight, 1), this.shape);
            Object remembered = composer.rememberedValue();
            // The layout policy is created on the first composition only and reused on later ones.
            if (remembered == ComposerConstants.Empty) {
                remembered = new LabelLayoutPolicy();
                composer.updateRememberedValue(remembered);
            }
            LabelLayoutPolicy policy = (LabelLayoutPolicy) remembered;
            int keyHash = RegistryFactory.currentHash(composer);
            CompositionContext2 context = composer.currentContext();
            Modifier3 materialized = ComposeHelper2.materialize(composer, clipped);
            ThemeHolder2.defaultTheme.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
            // A node is created while inserting and reused on recomposition. The start and end
            // calls must stay paired.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutNodeSetter setPolicy = UtilityAdapter.THIRD_GC;
            ComposeNodeOps.setIfChanged(composer, setPolicy, policy);
            LayoutNodeSetter setContext = UtilityAdapter.SECOND_GC;
            ComposeNodeOps.setIfChanged(composer, setContext, context);
            LayoutNodeSetter setHash = UtilityAdapter.FOURTH_GC;
            // The hash is written only on insert or when it differs from the remembered one.
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.applyHash(keyHash, composer, keyHash, setHash);
            }
            LayoutNodeSetter setModifier = UtilityAdapter.DEFAULT_ZERO_GC;
            ComposeNodeOps.setIfChanged(composer, setModifier, materialized);
            // An empty replace group kept for group structure. Removing it shifts the slot table
            // on recomposition.
            composer.startReplaceGroup(-410471693);
            composer.endGroup(false);
            // The "label" layout id lets the parent layout find this child.
            Modifier3 labelModifier = CoroutineUtils.layoutId(base, "label");
            PaddingValues2 labelPadding = LabelDefaults.padding;
            // 8 units of horizontal padding and none vertically.
            Modifier3 paddedLabel = PaddingFactory.paddingHvModifier(labelModifier, 8.0f, 0.0f);
            AlignmentSpec alignment = ShapeTokens.centered;
            // A row aligned to the start horizontally and centred vertically holds the content.
            MeasurePolicy2 rowPolicy = TransitionFactory.rowPolicy(BoxAlignments.start, alignment, composer, 54);
            int rowHash = RegistryFactory.currentHash(composer);
            CompositionContext2 rowContext = composer.currentContext();
            Modifier3 rowModifier = ComposeHelper2.materialize(composer, paddedLabel);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.setIfChanged(composer, setPolicy, rowPolicy);
            ComposeNodeOps.setIfChanged(composer, setContext, rowContext);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeNodeUpdater.applyHash(rowHash, composer, rowHash, setHash);
            }
            ComposeNodeOps.setIfChanged(composer, setModifier, rowModifier);
            this.content.invoke(composer, zero);
            // Closes the row node. The following endGroup(true) closes the outer node, in reverse
            // order of startNode.
            composer.endGroup(true);
            composer.startReplaceGroup(-409588813);
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
