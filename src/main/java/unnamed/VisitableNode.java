/*
 * Double-dispatch node: accept passes this node to the visitor's visit.
 */
package unnamed;

public final class VisitableNode extends BlockVisitor {
    @Override
    public final void accept(EventTracker visitor) {
        visitor.visit(this);
    }
}
