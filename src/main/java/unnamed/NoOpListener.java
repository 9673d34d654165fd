/*
 * Implements JobFactory without declaring any members of its own.
 */
package unnamed;

public final class NoOpListener implements JobFactory {
}
