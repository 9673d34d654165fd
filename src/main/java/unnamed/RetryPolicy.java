/*
 * Holds a duration, an enabled flag and a count in final fields, with no range checks on any of
 * them.
 */
package unnamed;

public final class RetryPolicy {
    public final long duration;
    public final boolean enabled;
    public final int count;

    public RetryPolicy(long duration, boolean enabled, int count) {
        this.duration = duration;
        this.enabled = enabled;
        this.count = count;
    }
}
