package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

/**
 * Ties one connectivity listener to lifecycle start and stop on the shared holder.
 */
public final class NetworkCallbackRegistrar implements LifecycleCallbacks {
    public final Context appContext;
    public final ConnectivityListener listener;

    public NetworkCallbackRegistrar(Context context, ConnectivityListener listener) {
        // Only the application context is kept, so no shorter-lived context is held.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
        MultiRoleHolder multiRoleHolder = MultiRoleHolder.getInstance(this.appContext);
        ConnectivityListener listener = this.listener;
        // Locking the shared holder keeps the set change and the registration update together
        // across registrars.
        synchronized (multiRoleHolder) {
            ((HashSet) multiRoleHolder.secondary).add(listener);
            multiRoleHolder.updateRegistration();
        }
    }

    @Override
    public void onStop() {
        MultiRoleHolder multiRoleHolder = MultiRoleHolder.getInstance(this.appContext);
        ConnectivityListener listener = this.listener;
        synchronized (multiRoleHolder) {
            ((HashSet) multiRoleHolder.secondary).remove(listener);
            // Drop the system callback once the last listener is gone.
            if (multiRoleHolder.enabled && ((HashSet) multiRoleHolder.secondary).isEmpty()) {
                ConnectivityMonitor monitor = (ConnectivityMonitor) multiRoleHolder.primary;
                ((ConnectivityManager) ((LazySupplier) monitor.connectivityManager).get()).unregisterNetworkCallback((NetworkCallbackAdapter) monitor.networkCallback);
                // Cleared so the unregistration is not repeated while the set stays empty.
                multiRoleHolder.enabled = false;
            }
        }
    }
}
