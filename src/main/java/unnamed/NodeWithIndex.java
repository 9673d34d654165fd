/*
 * Pairs a TreeNode with an int index; both are fixed at construction.
 */
package unnamed;

public final class NodeWithIndex {
    public final TreeNode node;
    public final int index;

    public NodeWithIndex(TreeNode node, int index) {
        this.node = node;
        this.index = index;
    }
}
