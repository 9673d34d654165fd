/*
 * Serves as a load-balancer provider base with a fixed policy name. It builds an
 * OutlierDetectionBalancer around the given channel helper and returns one fixed parsed config
 * whatever map it receives. Its toString reports the name, priority 5 and availability.
 */
package unnamed;

import java.util.Map;

public abstract class OutlierDetectionPolicy {
    public static final ConfigResult DEFAULT_CONFIG;

    static {
        BaseHolder config = new BaseHolder((byte) 29, false);
        DEFAULT_CONFIG = new ConfigResult(config);
    }

    public String getPolicyName() {
        return "outlier_detection_experimental";
    }

    public Helper createLoadBalancer(ChannelHelper helper) {
        return new OutlierDetectionBalancer(helper);
    }

    /**
     * Every call returns the same DEFAULT_CONFIG instance, without reading rawConfig.
     */
    public ConfigResult parseConfig(Map rawConfig) {
        return DEFAULT_CONFIG;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by identity, so two separate instances are never equal.
        return this == other;
    }

    @Override
    public final String toString() {
        NetworkMonitorState helper = ObjectFormatting.helperFor(this);
        helper.set(getPolicyName(), "policy");
        helper.setIntValue(5, "priority");
        helper.setBooleanValue("available", true);
        return helper.toString();
    }
}
