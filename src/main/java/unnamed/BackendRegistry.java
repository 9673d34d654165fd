/*
 * Creates and caches one Backend per name. getOrCreateBackend asks the ScheduledTask built from
 * the context for a CctBackendFactory, then builds the backend from a BackendContext made of the
 * holder's context and two clocks. Calls lock the registry, so concurrent requests for one name
 * get the backend built first.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap factoryCache;
    public final ScheduledTask factoryProvider;
    public final SharedHolder dependencies;

    /**
     * Returns null and caches nothing when the provider has no factory for the name, so a later
     * call asks the provider again.
     */
    public final Backend getOrCreateBackend(String str) {
        synchronized (this) {
            if (!this.factoryCache.containsKey(str)) {
                CctBackendFactory createFactory = this.factoryProvider.getFactory(str);
                if (createFactory == null) {
                    return null;
                }
                SharedHolder sharedHolder = this.dependencies;
                Backend create = createFactory.create(new BackendContext((Context) sharedHolder.state, (Clock) sharedHolder.primary, (Clock) sharedHolder.secondary, str));
                this.factoryCache.put(str, create);
            }
            return (Backend) this.factoryCache.get(str);
        }
    }

    public BackendRegistry(Context context, SharedHolder dependencies) {
        ScheduledTask scheduledTaskArg = new ScheduledTask(context);
        this.factoryCache = new HashMap();
        this.factoryProvider = scheduledTaskArg;
        this.dependencies = dependencies;
    }
}
