package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The values the remote config keys read through RemoteConfigHelper take before a fetch brings
 * others: no festive promo.
 */
public final class RemoteConfigDefaults {
    public static final Map<String, Object> DEFAULTS;

    static {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("journey_promo_festive", "");
        DEFAULTS = Collections.unmodifiableMap(defaults);
    }

    private RemoteConfigDefaults() {
    }
}
