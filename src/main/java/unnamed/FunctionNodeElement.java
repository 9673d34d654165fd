/*
 * Modifier element holding one block: create makes a FunctionNode carrying it, and update writes
 * it into an existing node, so a node always holds the block of the element last applied to it.
 */
package unnamed;

final class FunctionNodeElement extends ModifierNodeElement {
    public final Function1 block;

    public FunctionNodeElement(Function1 block) {
        this.block = block;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FunctionNodeElement)) {
            return false;
        } else {
            Function1 otherBlock = ((FunctionNodeElement) other).block;
            // Reference comparison: two elements are equal only when they hold the very same block
            // object.
            if (this.block != otherBlock)
                return false;
            else
                return true;
        }

    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }

    @Override
    public final ReversedList create() {
        FunctionNode node = new FunctionNode();
        node.block = this.block;
        return node;
    }

    @Override
    public final void update(ReversedList node) {
        ((FunctionNode) node).block = this.block;
    }
}
