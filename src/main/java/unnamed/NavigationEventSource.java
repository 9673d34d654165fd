/*
 * Gives callers access to a NavigationEventDispatcher through a single getter.
 */
package unnamed;

public interface NavigationEventSource {
    NavigationEventDispatcher getNavigationEventDispatcher();
}
