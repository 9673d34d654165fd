/*
 * Holds a settings message, a count and a limit as a generated-style message type that keeps one
 * shared default instance. The static initializer creates that instance and registers it with
 * ConfigSource2 when the class loads, before any caller can reach it. newBuilder, parseFrom and
 * dynamicMethod all start from this prototype.
 */
package unnamed;

public final class CacheConfig extends ConfigSource2 {
    private static final CacheConfig DEFAULT_INSTANCE;

    /**
     * Bit 0 is set only by setSettings, so it records that settings were given explicitly;
     * setCount leaves the flags alone.
     */
    private int bitFlags;
    private RequestStatus settings;
    private int count;
    private int limit;

    public static void setCount(CacheConfig config, int count) {
        config.count = count;
    }

    public static void setSettings(CacheConfig config, RequestStatus settings) {
        config.settings = settings;
        config.bitFlags |= 1;
    }

    public static CacheConfigBuilder newBuilder() {
        return (CacheConfigBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static CacheConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CacheConfig parseFrom(ByteString3 input, EmptyMapHolder registry) throws ParseException2 {
        return (CacheConfig)ConfigSource2.parsePartialFrom(DEFAULT_INSTANCE, input, registry);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                CacheConfig defaultInstance = DEFAULT_INSTANCE;
                return new RawMessage(defaultInstance, "", objects);
            case 3:
                return new CacheConfig();
            case 4:
                return new CacheConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        CacheConfig instance = new CacheConfig();
        DEFAULT_INSTANCE = instance;
        ConfigSource2.registerDefaultInstance(CacheConfig.class, DEFAULT_INSTANCE);
    }

    public final int getCount() {
        return this.count;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final RequestStatus getSettings() {
        // Never returns null: an unset field falls back to RequestStatus's default instance.
        RequestStatus result = this.settings;
        if (result == null) {
            result = RequestStatus.getDefaultInstance();
        }

        return result;
    }
}
