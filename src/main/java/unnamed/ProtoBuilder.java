/*
 * Passes the config source unchanged to BaseConfig and adds nothing else.
 */
package unnamed;

public final class ProtoBuilder extends BaseConfig {

    public ProtoBuilder(ConfigSource2 configSource) {
        super(configSource);
    }
}
