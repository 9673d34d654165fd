/*
 * Provides one shared instance of a BaseScope subclass with no own members.
 */
package unnamed;

public final class EmptyScope2 extends BaseScope {
    public static final EmptyScope2 INSTANCE = new EmptyScope2();
}
