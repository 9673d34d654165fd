/*
 * Adds nothing to BaseConfig beyond passing the config source through.
 */
package unnamed;

public final class TypefaceWrapper extends BaseConfig {
    public TypefaceWrapper(ConfigSource2 configSource) {
        super(configSource);
    }
}
