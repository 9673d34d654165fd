/*
 * Keeps a process-wide map from parameter names to ParametersType values behind synchronized
 * methods. A name may be registered again only with an equal value.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParametersRegistry {
    public static final ParametersRegistry INSTANCE = new ParametersRegistry();
    public final HashMap parameters = new HashMap();

    public final synchronized void registerParameters(String name, ParametersType value) throws GeneralSecurityException {
        HashMap hashMap = this.parameters;
        // Registering an equal value again does nothing, while a different value for an existing
        // name throws GeneralSecurityException, so the first registration stays in place.
        if (hashMap.containsKey(name)) {
            if (!((ParametersType)hashMap.get(name)).equals(value)) {
                throw new GeneralSecurityException("Parameters object with name " + name + " already exists (" + hashMap.get(name)
                        + "), cannot insert " + value);
            }
            return;
        }
        hashMap.put(name, value);
    }

    /**
     * Entries are added one at a time in the map's iteration order. If one entry throws, the
     * entries added before it stay registered.
     */
    public final synchronized void registerAll(Map map) throws GeneralSecurityException {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            this.registerParameters((String) entry.getKey(), (ParametersType) entry.getValue());
        }
    }
}
