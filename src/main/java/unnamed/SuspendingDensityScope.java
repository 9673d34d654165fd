/*
 * Density scope that produces a value through a method taking a continuation.
 */
package unnamed;

public interface SuspendingDensityScope extends Density {
    Object produce(Continuation2 continuation);
}
