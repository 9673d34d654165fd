/*
 * Edits a ConfigMessage through the builder, calling copyOnWrite before each change so setting
 * stores a built Config and clearing removes it.
 */
package unnamed;

public final class ConfigBuilder extends GeneratedBuilder implements MessageSource {
    public ConfigBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setConfig(ConfigSpec config) {
        copyOnWrite();
        ((ConfigMessage) this.instance).setConfig((Config) config.build());
    }

    public final void clearConfig() {
        copyOnWrite();
        ((ConfigMessage) this.instance).clearConfig();
    }
}
