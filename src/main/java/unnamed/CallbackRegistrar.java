/*
 * Callback contract whose onEvent receives a RemoteCallbacks host, while onCleared does nothing
 * unless overridden.
 */
package unnamed;

public interface CallbackRegistrar {
    void onEvent(RemoteCallbacks host);

    default void onCleared() {
    }
}
