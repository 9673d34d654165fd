/*
 * Adds no members of its own and only narrows ComposableFunction to a separate type that other
 * code can require.
 */
package unnamed;

public interface ComposeContentFunction extends ComposableFunction {
}
