/*
 * Double dispatch: accept hands this instance to the tracker's visit method.
 */
package unnamed;

public abstract class VisitableBase
extends ProviderBinding {
    @Override
    public void accept(EventTracker tracker) {
        tracker.visit(this);
    }
}
