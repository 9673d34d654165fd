/*
 * Single shared SharedBase instance, reached through INSTANCE.
 */
package unnamed;

public final class SharedDefault extends SharedBase {
    public static final SharedDefault INSTANCE = new SharedDefault();
}
