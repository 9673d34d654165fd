/*
 * Holds one lazy value, created once when the class is initialised.
 */
package unnamed;

public abstract class LazyHolder2 {
    public static final LazyValue sharedLazy = ComposeNodeOps.createScrollBehavior(LazyMode.NONE, DefaultProviders.MAIN_HANDLER);
}
