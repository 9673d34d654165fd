/*
 * BaseConfig subclass that adds nothing and only forwards its ConfigSource2 to the parent.
 */
package unnamed;

public final class jdb extends BaseConfig {
    public jdb(ConfigSource2 configSource2) {
        super(configSource2);
    }
}
