/*
 * Throws IllegalArgumentException with the given message; fail never returns normally.
 */
package unnamed;

public abstract class Preconditions4 {

    public static final void fail(String msg) {
        throw new IllegalArgumentException(msg);
    }
}
