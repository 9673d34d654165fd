/*
 * Adds nothing to BaseConfig; it only passes its ConfigSource2 to the superclass constructor.
 */
package unnamed;

public final class ConfigSourceWrapper extends BaseConfig {
    public ConfigSourceWrapper(ConfigSource2 source) {
        super(source);
    }
}
