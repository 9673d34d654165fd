/*
 * Modifier element that carries a gb3 callback. g creates an xh4 node holding the callback, and h
 * writes it into an existing node's O field. Equality uses the callback's reference identity.
 */
package unnamed;

final class NodeHolderModifier extends zi5 {
    public final gb3 node;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeHolderModifier)) return false;

        final gb3 ownNode = this.node;
        final NodeHolderModifier nodeModifier = (NodeHolderModifier)other;
        // Two elements with distinct callback objects are unequal even if those objects compare
        // equal.
        return ownNode == nodeModifier.node;
    }

    @Override
    public final int hashCode() {
        return this.node.hashCode();
    }

    public NodeHolderModifier(gb3 node) {
        this.node = node;
    }

    @Override
    public final ti5 g() {
        xh4 nodeCarrier = new xh4();
        nodeCarrier.O = this.node;
        return nodeCarrier;
    }

    @Override
    public final void h(ti5 target) {
        ((xh4)target).O = this.node;
    }
}
