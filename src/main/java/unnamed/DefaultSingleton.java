/*
 * Holds one eagerly created shared instance of this ResultBundle subclass.
 */
package unnamed;

public final class DefaultSingleton
extends ResultBundle {
    public static final DefaultSingleton INSTANCE;

    static {
        INSTANCE = new DefaultSingleton();
    }
}
