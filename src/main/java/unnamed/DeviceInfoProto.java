/*
 * Message type with four optional fields: an InfoProto, a SettingsProto, a boolean and a string.
 * Their presence is tracked in one bit mask. A shared default instance is created and registered
 * in the static initializer. The message getters fall back to their type's default instance when
 * the field is unset. dispatch gives the base class a schema object, a new instance, a builder,
 * the default or a parser, chosen by request code.
 */
package unnamed;

public final class DeviceInfoProto extends GeneratedMessageBase {
    /**
     * Presence bits: 1 is info, 2 is settings, 4 is enabled and 8 is name; each hasX method tests
     * only its own bit.
     */
    private int bitField0;
    private InfoProto info;
    private SettingsProto settings;
    private boolean enabled;
    private String name = "";
    private static final DeviceInfoProto DEFAULT_INSTANCE;

    public static DeviceInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        // Bit 8 is set on every call, so hasName returns true afterwards even if the stored value
        // equals the initial one.
        this.bitField0 |= 8;
        this.name = name;
    }

    @Override
    public final Object dispatch(int i) {
        // Request codes are offset by one: dispatch(3) reaches case 2 and builds the schema
        // object, dispatch(6) returns the shared default, and any code outside 3 to 7 returns
        // null.
        switch (i - 1) {
            case 2:
                return new sba(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new DeviceInfoProto();
            case 4:
                return new DeviceInfoProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParser(DeviceInfoProto.class);
            default:
                return null;
        }
    }

    public final boolean hasInfo() {
        return (this.bitField0 & 1) != 0;
    }

    public final InfoProto getInfo() {
        InfoProto info = this.info;
        // An unset field reads as InfoProto.getDefaultInstance(); only hasInfo, which checks bit 1
        // rather than null, tells unset apart from an explicit default.
        return info == null ? InfoProto.getDefaultInstance() : info;
    }

    public final boolean hasSettings() {
        return (this.bitField0 & 2) != 0;
    }

    public final SettingsProto getSettings() {
        SettingsProto settings = this.settings;
        return settings == null ? SettingsProto.getDefaultInstance() : settings;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasName() {
        return (this.bitField0 & 8) != 0;
    }

    static {
        // The default is an ordinary new instance with all presence bits clear; it is stored in
        // DEFAULT_INSTANCE before being registered with the base class.
        DeviceInfoProto defaultInstance = new DeviceInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefault(DeviceInfoProto.class, defaultInstance);
    }
}
