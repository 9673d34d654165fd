/*
 * Provides a modifier element that carries a merge-descendants flag and a semantics initializer.
 * create builds a SemanticsModifierNode from both values, and update copies them onto an existing
 * node. getConfiguration runs the initializer on a new SemanticsConfig with mergeDescendants
 * already set.
 */
package unnamed;

public final class SemanticsElement extends ModifierNodeElement implements SemanticsProvider {
    public final boolean enabled;
    public final Function1 initializer;

    public SemanticsElement(Function1 initializer0, boolean enabled) {
        this.enabled = enabled;
        this.initializer = initializer0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SemanticsElement)) return false;
        SemanticsElement element = (SemanticsElement) other;
        if (this.enabled != element.enabled) return false;
        // Two elements are equal only with the same flag and the very same initializer instance;
        // an equivalent but separate function counts as different.
        if (this.initializer != element.initializer) return false;
        return true;
    }

    @Override
    public final SemanticsConfig getConfiguration() {
        SemanticsConfig node = new SemanticsConfig();
        node.mergeDescendants = this.enabled;
        this.initializer.invoke(node);
        return node;
    }

    @Override
    public final Item2 create() {
        return new SemanticsModifierNode(this.enabled, false, this.initializer);
    }

    @Override
    public final void update(Item2 node) {
        SemanticsModifierNode semanticsNode = (SemanticsModifierNode) node;
        semanticsNode.mergeDescendants = this.enabled;
        semanticsNode.properties = this.initializer;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled);
        // The hash is 31 times the flag's hash plus the initializer's hash, so elements that are
        // equal always hash alike.
        return this.initializer.hashCode() + (result * 31);
    }
}
