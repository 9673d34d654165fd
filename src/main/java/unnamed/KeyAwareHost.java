/*
 * Extends ComposableLambdaFactory with two public mutable fields: a MutableFlow and a long.
 */
package unnamed;

public final class KeyAwareHost extends ComposableLambdaFactory {
    public MutableFlow state;
    public long lastTime;
}
