/*
 * A final, memberless subclass of PlaceholderBase that adds no state or behavior.
 */
package unnamed;

public final class EmptyPlaceholder extends PlaceholderBase {
}
