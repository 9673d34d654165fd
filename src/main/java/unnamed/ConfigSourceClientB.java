/*
 * Concrete ConfigSourceClient that forwards its ConfigSource2 to the parent constructor unchanged.
 */
package unnamed;

public final class ConfigSourceClientB extends ConfigSourceClient {

    public ConfigSourceClientB(ConfigSource2 source) {
        super(source);
    }

}
