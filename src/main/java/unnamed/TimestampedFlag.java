/*
 * Immutable BaseRecord pairing a long timestamp with a boolean enabled flag.
 */
package unnamed;

public final class TimestampedFlag extends BaseRecord {
    public final long timestamp;
    public final boolean enabled;

    public TimestampedFlag(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
