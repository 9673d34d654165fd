/*
 * Declares one method, size, that returns an int count.
 */
package unnamed;

public interface Sized {
    public int size();
}
