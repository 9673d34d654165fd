/*
 * Takes a snapshot of DefaultsHolder.current once, during class initialization, as
 * defaultInstance; later changes to the holder do not show through this field.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final DefaultsHolder defaultInstance;

    static {
        DefaultsHolder instance;
        // read under the registry's class lock
        synchronized (DefaultsRegistry.class) {
            instance = DefaultsHolder.current;
        }
        defaultInstance = instance;
    }
}
