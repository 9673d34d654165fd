/*
 * Holds one shared TaskWrapper, built once when the class is first loaded from DefaultValues.user
 * and the number 6.
 */
package unnamed;

public final class SharedDefaults {
    public static final TaskWrapper defaultInstance;

    static {
        FirebaseUser2 instance = DefaultValues.user;
        defaultInstance = new TaskWrapper(instance, 6);
    }
}
