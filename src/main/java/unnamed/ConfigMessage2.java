/*
 * A message class with an integer count and an optional config value, built on `ConfigSource2`.
 * One shared default instance is created and registered in the static block; builders and parsing
 * both start from it. `dispatchMethod` is the hook the base class calls to get new instances,
 * builders, the default instance and a `RawMessage` description.
 */
package unnamed;

public final class ConfigMessage2 extends ConfigSource2 {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    /**
     * Bit 1 records that `config` was set; `count` has no presence bit.
     */
    private int bitField;
    private ConfigValue config;
    private int count;

    static {
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ConfigSource2.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    /**
     * Writes the field directly without touching `bitField`, so a count of 0 cannot be told apart
     * from an unset count.
     */
    public static void setCount(ConfigMessage2 message, int count) {
        message.count = count;
    }

    public static void setConfig(ConfigMessage2 message, ConfigValue config) {
        message.config = config;
        message.bitField |= 1;
    }

    public static ConfigMessage2Builder newBuilder() {
        return (ConfigMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage2 parseFrom(ByteString3 byteString, EmptyMapHolder extensionRegistry) throws ParseException2 {
        return (ConfigMessage2) ConfigSource2.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    /**
     * Never returns null: an unset config reads as `ConfigValue.defaultInstance()`.
     */
    public final ConfigValue getConfig() {
        ConfigValue value = this.config;
        return value == null ? ConfigValue.defaultInstance() : value;
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Shifts the selector down by one before matching, so `dispatchMethod(4)` reaches case 3
        // and returns a new empty message, and `dispatchMethod(6)` returns the default instance. A
        // selector of 1, 2 or anything above 6 returns null.
        switch (i - 1) {
            case 1:
                return null;
            case 2:
                return new RawMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getCount() {
        return this.count;
    }
}
