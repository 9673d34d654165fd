/*
 * Contract for subclasses: test whether a context matches, and resolve a context to an array of
 * continuations.
 */
package unnamed;

public abstract class ConstraintMatcher {
    public abstract boolean matches(ConstraintContext accountId);

    public abstract Continuation4[] resolve(ConstraintContext accountId);
}
