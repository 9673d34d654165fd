/*
 * A final subclass of ScopeBase that declares nothing of its own.
 */
package unnamed;

public final class EmptyScope extends ScopeBase {}
