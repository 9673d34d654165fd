/*
 * Pairs a Settings value with a per-instance cache; DEFAULT_VALUE is one shared holder built from
 * Settings.DEFAULT.
 */
package unnamed;

public final class ConfigHolder3 {
    public static final ClassLoaderHolder DEFAULT_VALUE = new ClassLoaderHolder(Settings.DEFAULT);
    public final CacheMap cache = RegistryFactory.create();
    public final Settings settings;

    public ConfigHolder3(Settings settings) {
        this.settings = settings;
    }
}
