/*
 * Single-method contract that returns a long timestamp for a Clip and an int argument.
 */
package unnamed;

public interface TimestampProvider {
    long timestampAt(Clip clip, int i);
}
