/*
 * Holds a constant 0 and asks for its own class loader once, when the class is initialized.
 */
package unnamed;

public abstract class ClassLoaderHolder2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ClassLoaderHolder2.class.getClassLoader();
    }
}
