/*
 * Provides one shared instance of a BaseScope subclass with no own members.
 */
package unnamed;

public final class EmptyScopeAlt extends BaseScope {
    public static final EmptyScopeAlt INSTANCE = new EmptyScopeAlt();
}
