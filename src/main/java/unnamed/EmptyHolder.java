/*
 * Holds one shared EmptyValue instance, created when the class initializes.
 */
package unnamed;

public abstract class EmptyHolder {

    public static final EmptyValue empty = new EmptyValue();
}
