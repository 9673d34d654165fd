/*
 * JobFactory subclass that adds no members and inherits everything unchanged.
 */
package unnamed;

public final class EmptyPlaceholder2 extends JobFactory {
}
