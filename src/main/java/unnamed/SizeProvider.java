/*
 * Declares one method that reports an int size for a given object, leaving the measure to
 * implementers.
 */
package unnamed;

public interface SizeProvider {
    public abstract int sizeOf(Object target);
}
