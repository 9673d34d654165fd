/*
 * Node element holding a UnaryFunction block, with equality following the block reference and the
 * hash following the block's hash. createNode copies the block into a new LambdaNode. updateNode
 * replaces a node's block only when the reference differs, then calls onBlockChanged after the new
 * block is stored.
 */
package unnamed;

final class LambdaNodeElement extends NodeElement {
    public final UnaryFunction block;

    public LambdaNodeElement(UnaryFunction function1) {
        this.block = function1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LambdaNodeElement)) {
            return false;
        }
        return ((LambdaNodeElement) o).block == this.block;
    }

    @Override
    public final Item2 createNode() {
        LambdaNode lambdaNode = new LambdaNode();
        lambdaNode.block = this.block;
        return lambdaNode;
    }

    @Override
    public final void updateNode(Item2 node) {
        LambdaNode lambdaNode = (LambdaNode) node;
        UnaryFunction function12 = lambdaNode.block;
        UnaryFunction function1 = this.block;
        // The identity check avoids calling onBlockChanged when the block is unchanged.
        if (function1 != function12) {
            lambdaNode.block = function1;
            lambdaNode.onBlockChanged();
        }
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
