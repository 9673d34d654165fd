/*
 * Message type holding a score, an optional Settings2 and a ByteString3 payload. One default
 * instance is created and registered with ConfigSource2.k when the class loads. newBuilder() gets
 * a SettingsBuilder from it through q(), and dynamicMethod maps numeric codes to message info, new
 * objects or that instance.
 */
package unnamed;

import java.util.Objects;

public final class SettingsProto extends ConfigSource2 {

    private static final SettingsProto defaultInstance;
    private int bitField0;
    private int score;
    private Settings2 settings;
    private ByteString3 payload;

    public SettingsProto() {
        this.payload = ByteString3.b;
    }

    public static void setSettings(final SettingsProto settingsProto, final Settings2 settings) {
        settingsProto.settings = settings;
        // Bit 0x1 of bitField0 records that settings was set, but getSettings() checks for null
        // instead of this bit.
        settingsProto.bitField0 |= 0x1;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) SettingsProto.defaultInstance.q();
    }

    public static SettingsProto getDefaultInstance() {
        return SettingsProto.defaultInstance;
    }

    public static void setPayload(final SettingsProto settingsProto, final ByteStringInput value) {
        // A null payload throws NullPointerException. Unlike setSettings, this setter sets no bit.
        Objects.requireNonNull(value);
        settingsProto.payload = value;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // Codes are offset by one: 3 gives the RawMessage info, 4 a new empty instance, 5 a new
        // SettingsBuilder and 6 the default instance. Any other code returns null.
        final int n2 = n - 1;
        if (n2 != 2) {
            if (n2 != 3) {
                if (n2 != 4) {
                    if (n2 != 5) {
                        return null;
                    }
                    return SettingsProto.defaultInstance;
                }
                return new SettingsBuilder(SettingsProto.defaultInstance);
            }
            return new SettingsProto();
        }
        final Object[] messageInfo = {"", "", "", ""};
        final SettingsProto defaultInstance = SettingsProto.defaultInstance;
        return new RawMessage(defaultInstance, "", messageInfo);
    }

    public final int getScore() {
        return this.score;
    }

    public final Settings2 getSettings() {
        final Settings2 settings = this.settings;
        // Never returns null, because an unset field yields Settings2.w().
        return (settings == null) ? Settings2.w() : settings;
    }

    public final ByteString3 getPayload() {
        return this.payload;
    }

    static {
        // Runs once at class load, so defaultInstance exists before newBuilder() or dynamicMethod
        // use it.
        ConfigSource2.k(SettingsProto.class, defaultInstance = new SettingsProto());
    }
}
