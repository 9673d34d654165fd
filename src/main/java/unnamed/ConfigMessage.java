/*
 * Models a message with a settings field and an integer revision, built around one shared default
 * instance that is registered with ConfigSource2 when the class loads. Builders start from that
 * default, the static setters write fields in place, and getSettings substitutes the settings
 * default when none has been set.
 */
package unnamed;

public final class ConfigMessage extends ConfigSource2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int presenceFlags;
    private Settings2 settings;
    private int revision;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs during class initialization, so the default exists before newBuilder
        // or dynamicMethod reads it.
        ConfigSource2.registerDefault(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRevision(ConfigMessage configMessage, int value) {
        configMessage.revision = value;
    }

    public static void setSettings(ConfigMessage configMessage, Settings2 settings) {
        configMessage.settings = settings;
        // Bit 1 of presenceFlags records that settings was set; setRevision marks no flag.
        configMessage.presenceFlags |= 1;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The code is shifted down by one, so methodToInvoke 5 reaches case 4 and returns a
        // builder; codes other than 3 to 6 return null.
        switch (methodToInvoke - 1) {
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessage(defaultInstance, "", objects);
            }
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getRevision() {
        return revision;
    }

    public final Settings2 getSettings() {
        Settings2 settings = this.settings;
        return settings == null ? Settings2.getDefaultInstance() : settings;
    }
}
