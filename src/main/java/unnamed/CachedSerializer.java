/*
 * Final subclass of BaseConfig that only passes its ConfigSource2 to the superclass constructor.
 */
package unnamed;

public final class CachedSerializer extends BaseConfig {
    public CachedSerializer(ConfigSource2 config) {
        super(config);
    }
}
