/*
 * Double dispatch: accept passes this node to the visitor's visit method.
 */
package unnamed;

public final class NodeVisitable extends BlockVisitor {
    @Override
    public final void accept(AnalyticsLogger visitor) {
        visitor.visit(this);
    }
}
