/*
 * Composes one box-layout node whose child is popup content decorated from the start and end slots
 * and the seed. The decorated content is kept in a state holder that is remembered across
 * recompositions. The node is then emitted with its measure policy, local map, composite key hash
 * and modifier, and finally the stored content, if any, is invoked inside it.
 */
package unnamed;

public final class ContentSlotRenderer implements ComposeFunction3 {
    public final BinaryFunction startContent;

    public final BinaryFunction endContent;

    public final long seed;

    public ContentSlotRenderer(BinaryFunction startContent, BinaryFunction endContent, long seed) {
        this.startContent = startContent;
        this.endContent = endContent;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ViewModelScope scope = (ViewModelScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();

        BinaryFunction endContent1 = endContent;
        long seed1 = seed;
        BinaryFunction decoratedContent = PopupContent.rememberDecoratedPopupContent(startContent, endContent1, seed1, composer);
        // P() reads the next remembered slot; EMPTY means this is the first composition, so a new
        // holder is made with g and stored with l0, and later passes reuse it.
        Object remembered = ((ComposerImpl) composer).P();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = androidx.compose.runtime.e.g(decoratedContent);
            ((ComposerImpl) composer).l0(remembered);
        }
        MutableLiveData2 decoratedContentState = (MutableLiveData2) remembered;
        // A null result leaves the previously stored content in place instead of clearing it.
        if (decoratedContent != null)
            decoratedContentState.setValue(decoratedContent);
        LayoutMeasurePolicy measurePolicy = BoxLayout.measurePolicy(ShapeTokens.DEFAULT_ALIGNMENT, false);
        int compositeKeyHash = RegistryFactory.currentCompositeKeyHash(composer);
        MeasurePolicy localMap = ((ComposerImpl) composer).m();
        Modifier modifier = ComposeHelpers.materializeModifier(composer, Colors.EMPTY);
        ((ComposerImpl) composer).f0();
        // While S is set the composer is inserting, so a fresh node is built with CONSTRUCTOR;
        // otherwise o0 reuses the existing node.
        if (((ComposerImpl) composer).S) {
            ((ComposerImpl) composer).l(LayoutNodeFactory.CONSTRUCTOR);
        } else
            ((ComposerImpl) composer).o0();
        ComposeNodeOps.setIfChanged(composer, UtilityAdapter.THIRD_GC, measurePolicy);
        ComposeNodeOps.setIfChanged(composer, UtilityAdapter.SECOND_GC, localMap);
        LayoutNodeSetter setCompositeKeyHash = UtilityAdapter.FOURTH_GC;
        // The hash is written when inserting or when the remembered value differs from the current
        // hash; an equal value skips the write.
        if (((ComposerImpl) composer).S || !Intrinsics.areEqual(((ComposerImpl) composer).P(), compositeKeyHash))
            ComposeNodeUpdater.applyCompositeKeyHash(compositeKeyHash, (ComposerImpl) composer, compositeKeyHash, setCompositeKeyHash);
        ComposeNodeOps.setIfChanged(composer, UtilityAdapter.DEFAULT_ZERO_GC, modifier);
        BinaryFunction content = (BinaryFunction) decoratedContentState.getValue();
        // Each branch opens a group under its own key, so the null case and the content case stay
        // apart between recompositions.
        if (content == null) {
            ((ComposerImpl) composer).b0(-1538103400);
        } else {
            ((ComposerImpl) composer).b0(-326710903);
            content.invoke(composer, Integer.valueOf(0));
        }
        ((ComposerImpl) composer).q(false);
        ((ComposerImpl) composer).q(true);
        // The two q calls before this return close the branch group and then the node, innermost
        // first, matching the b0 and f0 calls above.
        return Unit.INSTANCE;
    }
}
