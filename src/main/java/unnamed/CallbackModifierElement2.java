/*
 * Modifier element carrying one semantics callback. create puts it in a new CoreSemanticsNode,
 * update swaps it into an existing node, and inspectableProperties runs it on a fresh config that
 * clears semantics without merging descendants.
 */
package unnamed;

public final class CallbackModifierElement2 extends ModifierNodeElement implements SemanticsElement {
    public final Function1 onChange;

    public CallbackModifierElement2(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the callback by reference, so two equivalent but distinct lambdas make
        // the elements unequal.
        return this == obj || (obj instanceof CallbackModifierElement2 && this.onChange == ((CallbackModifierElement2) obj).onChange);
    }

    @Override
    public final SemanticsConfig inspectableProperties() {
        SemanticsConfig config = new SemanticsConfig();
        config.mergingDescendants = false;
        config.clearingSemantics = true;
        this.onChange.invoke(config);
        return config;
    }

    @Override
    public final BaseSessionModel create() {
        return new CoreSemanticsNode(false, true, this.onChange);
    }

    @Override
    public final void update(BaseSessionModel node) {
        ((CoreSemanticsNode) node).properties = this.onChange;
    }

    @Override
    public final int hashCode() {
        return this.onChange.hashCode();
    }
}
