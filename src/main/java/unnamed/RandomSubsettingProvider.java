/*
 * Registers a policy named random_subsetting_experimental: a() returns the name, b() creates a
 * HashingBalancer for a helper, and c() parses a config map. Parsing reads a required subsetSize
 * and an optional childPolicy list, and returns a ConfigResult holding either a PickResult2 with
 * the size and parsed child config or an INTERNAL status describing the failure.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class RandomSubsettingProvider extends ServiceProvider {

    @Override
    public final String a() {
        return "random_subsetting_experimental";
    }

    @Override
    public final Helper b(ChannelHelper helper) {
        return new HashingBalancer(helper);
    }

    @Override
    public final ConfigResult c(Map config) {
        // Any RuntimeException from parsing, including the ClassCastException for a fractional
        // number, becomes an INTERNAL status carrying the exception as its cause.
        try {
            return parseConfig(config);
        } catch (RuntimeException e) {
            ShutdownStatus status = ShutdownStatus.INTERNAL.withCause(e).withDescription("Failed parsing configuration for random_subsetting_experimental");
            return new ConfigResult(status);
        }
    }

    public static ConfigResult parseConfig(Map config) {
        Long subsetSize;
        if (!config.containsKey("subsetSize")) {
            subsetSize = null;
        } else {
            Object rawValue = config.get("subsetSize");
            // Numbers arriving as Double must be whole: 5.0 becomes 5, while 5.5 fails because 5
            // differs from 5.5.
            if (rawValue instanceof Double) {
                Double number = (Double) rawValue;
                long longValue = number.longValue();
                if (longValue != number.doubleValue()) {
                    throw new ClassCastException("Number expected to be long: " + number);
                }
                subsetSize = longValue;
            } else {
                // Values that are neither Double nor String, and strings Long.parseLong rejects
                // such as "5.0", are reported through ConfigErrors.fail and parsing returns null.
                if (!(rawValue instanceof String)) {
                    ConfigErrors.fail("value '%s' for key '%s' is not a long integer", new Object[]{rawValue, "subsetSize"});
                    return null;
                }
                try {
                    subsetSize = Long.parseLong((String) rawValue);
                } catch (NumberFormatException e) {
                    ConfigErrors.fail("value '%s' for key '%s' is not a long integer", new Object[]{rawValue, "subsetSize"});
                    return null;
                }
            }
        }

        ShutdownStatus status;
        boolean hasSubsetSize;
        boolean hasChildPolicy;
        if (subsetSize != null) {
            hasSubsetSize = true;
        } else {
            hasSubsetSize = false;
        }

        if (hasSubsetSize) {
            // childPolicies stays null when the key is absent and is still passed to
            // parseChildPolicy in that case.
            List childPolicies = DelayUtils.getList("childPolicy", config);
            if (childPolicies != null) {
                hasChildPolicy = true;
            } else {
                hasChildPolicy = false;
            }

            if (hasChildPolicy) {
                DelayUtils.checkObjectList(childPolicies);
            }

            ConfigResult childResult = DelegatePicker.parseChildPolicy(childPolicies);
            status = childResult.error;
            ShutdownStatus failure;
            // A child parse error is wrapped as the cause of a new INTERNAL status, so callers see
            // the outer description with the child's status nested inside.
            if (status != null) {
                failure = ShutdownStatus.INTERNAL.withDescription("Failed to parse child in random_subsetting_experimental, LB policy config=" + config)
                        .withCause(new ApiErrorException(status));
                return new ConfigResult(failure);
            } else {
                long size = subsetSize;
                // Zero and negative sizes fail this argument check before the conversion to int.
                Preconditions2.checkArgument("Subset size must be greater than 0", size > 0L);
                int intSize = NumberConversions.toIntSaturated(size);
                Object childConfig = childResult.config;
                Preconditions2.checkNotNull(childConfig, "childConfig");
                boolean isSet;
                if (intSize != 0L) {
                    isSet = true;
                } else {
                    isSet = false;
                }

                Preconditions2.checkState(isSet, "Subset size must be set before building the config");
                PickResult2 pickResult = new PickResult2(intSize, childConfig);
                return new ConfigResult(pickResult);
            }
        } else {
            // Reached when subsetSize is absent, giving an error result whose description includes
            // the whole config map.
            status = ShutdownStatus.INTERNAL.withDescription("Subset size missing in random_subsetting_experimental, LB policy config=" + config);
            return new ConfigResult(status);
        }
    }
}
