/*
 * Extends HeapQueue with one mutable long timestamp that starts at zero.
 */
package unnamed;

public final class TimestampState extends HeapQueue {
    public long timestamp;
}
