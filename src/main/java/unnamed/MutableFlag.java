/*
 * Mutable box around one boolean field that starts false and can be shared by reference.
 */
package unnamed;

public final class MutableFlag {
    public boolean value;
}
