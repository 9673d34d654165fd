/*
 * Holds one process-wide configuration source. It starts empty, and volatile makes each
 * replacement visible to other threads.
 */
package unnamed;

public abstract class ConfigHolder6 {
    public static volatile ConfigSource source = ConfigSource.empty();
}
