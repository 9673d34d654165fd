/*
 * Double dispatch: accept hands this visitor to the tracker's matching visit overload.
 */
package unnamed;

public final class ContextVisitor extends BlockVisitor {
    @Override
    public final void accept(EventTracker tracker) {

        tracker.visit(this);

    }
}
