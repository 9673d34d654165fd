/*
 * Holds a constant mode of 0, set in a static initializer that also fetches the class loader.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int mode;

    static {
        mode = 0;
        Defaults2.class.getClassLoader();
    }
}
