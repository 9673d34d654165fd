/*
 * Sentinel implementation that only holds the tw6 delegate it was given.
 */
package unnamed;

public final class DelegatingHolder implements Sentinel {
    public final tw6 delegate;

    public DelegatingHolder(tw6 delegate) {
        this.delegate = delegate;
    }
}
