/*
 * Adds no members to BaseTransition; it only names an abstract supertype.
 */
package unnamed;

public abstract class AbstractTransitionBase extends BaseTransition {
}
