/*
 * Final subclass that hands its ConfigSource2 straight to the BaseConfig constructor.
 */
package unnamed;

public final class BaseConfigHolder extends BaseConfig {

    public BaseConfigHolder(ConfigSource2 configSource2) {
        super(configSource2);
    }
}
