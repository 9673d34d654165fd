/*
 * Protocol-buffer-style message that holds a bit field and a byte-string payload. The static block
 * creates the shared default instance and registers it with ConfigSource2. The builder and the
 * parser both start from that default instance. dispatch answers the base class's numbered
 * requests with schema info, fresh instances, a builder or the default.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage3 extends ConfigSource2 {
    public static final int serialVersion = 0;
    private static final ConfigMessage3 defaultInstance;
    private int bitField;
    /**
     * Starts as the empty byte string, so getPayload never returns null on a new message.
     */
    private ByteString3 payload = ByteString3.EMPTY;

    static {
        ConfigMessage3 instance = new ConfigMessage3();
        defaultInstance = instance;
        ConfigSource2.registerDefault(ConfigMessage3.class, instance);
    }

    public static ConfigMessage3Builder newBuilder() {
        // The builder comes from the default instance's newMutableInstance, so a builder is never
        // built before the static block runs.
        return (ConfigMessage3Builder) defaultInstance.newMutableInstance();
    }

    public static ConfigMessage3 parseFrom(ByteString3 bytes, EmptyMapHolder registry) throws ParseException2 {
        return (ConfigMessage3) ConfigSource2.parsePartialFrom(defaultInstance, bytes, registry);
    }

    public static void setPayload(ConfigMessage3 message, ByteStringInput value) {
        // A null payload is rejected with NullPointerException before the field changes.
        Objects.requireNonNull(value);
        message.payload = value;
    }

    @Override // unnamed.ConfigSource2
    public final Object dispatch(int method) {
        Object[] objArr;
        // Request codes are 1-based: for example, dispatch(4) reaches case 3 and returns a new
        // ConfigMessage3, and dispatch(6) returns the shared default.
        switch (method - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                objArr = new Object[] {"", ""};
                return new RawMessage(defaultInstance, "", objArr);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ConfigMessage3Builder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final ByteString3 getPayload() {
        return this.payload;
    }
}
