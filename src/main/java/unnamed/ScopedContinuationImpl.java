/*
 * Concrete ScopedContinuationBase that adds no behavior; the constructor passes the host through.
 */
package unnamed;

public final class ScopedContinuationImpl extends ScopedContinuationBase {
    public ScopedContinuationImpl(ContinuationHost host) {
        super(host);
    }
}
