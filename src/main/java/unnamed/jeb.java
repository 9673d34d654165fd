/*
 * BaseConfig subclass that adds nothing and only forwards its ConfigSource2 to the parent.
 */
package unnamed;

public final class jeb extends BaseConfig {
    public jeb(ConfigSource2 configSource2) {
        super(configSource2);
    }
}
