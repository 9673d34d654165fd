/*
 * Traversal visitor over TabNode whose behaviour is chosen by kind. Kind 0 pushes target's own
 * value onto each visited tab, notifies only tabs whose applied value differs, and skips their
 * subtrees. Any other kind copies the visited node's own value into target and returns false.
 */
package unnamed;

public final class TraversalVisitor implements qa3 {
    public final byte kind;
    public final TabNode target;

    public TraversalVisitor(TabNode tab, byte kind) {
        this.kind = kind;
        this.target = tab;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.kind;
        TabNode target = this.target;
        switch (b) {
            case 0: {
                TraversalNode node = (TraversalNode) arg;
                TabNode tab = (TabNode) node;
                ValueRef newLayer = target.ownValue;
                if (!Intrinsics10.equal(tab.appliedValue, newLayer)) {
                    tab.appliedValue = newLayer;
                    tab.onValueChanged();
                }
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            }
            default: {
                TraversalNode node2 = (TraversalNode) arg;
                target.appliedValue = ((TabNode) node2).ownValue;
                return Boolean.FALSE;
            }
        }
    }
}
