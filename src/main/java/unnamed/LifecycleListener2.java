package unnamed;

/**
 * Callbacks with empty default implementations.
 */
public interface LifecycleListener2 {

    /**
     * Implementers override only the callbacks they need; the rest do nothing.
     */
    default void onStart() {}

    default void onStop() {}

    default void onReset() {}
}
