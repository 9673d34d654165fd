/*
 * ConfigSourceClient subclass that adds nothing and passes its ConfigSource2 straight to the
 * parent.
 */
package unnamed;

public final class ConfigSourceClientA extends ConfigSourceClient {

    public ConfigSourceClientA(ConfigSource2 source) {
        super(source);
    }

}
