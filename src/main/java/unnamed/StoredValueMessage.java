/*
 * A message in protobuf-lite style with a version, an optional settings message and a byte
 * payload. The static block creates a default instance and registers it with MessageInfo, and
 * newBuilder and parseFrom both start from that instance. dynamicMethod dispatches on i - 1: 2
 * returns the raw message info, 3 a new instance, 4 a builder over the default, 5 the default
 * itself, and any other value null.
 */
package unnamed;

import java.util.Objects;

public final class StoredValueMessage extends MessageInfo {
    public static final int ZERO;
    private static final StoredValueMessage DEFAULT_INSTANCE;
    /**
     * Presence bits; bit 0 marks that settings were set through setSettings.
     */
    private int bitField;
    private int version;
    private SettingsMessage5 settings;
    /**
     * Starts as ByteString3.EMPTY, so getPayload never returns null on a fresh instance.
     */
    private ByteString3 payload = ByteString3.EMPTY;

    static {
        ZERO = 0;
        DEFAULT_INSTANCE = new StoredValueMessage();
        MessageInfo.registerDefaultInstance(StoredValueMessage.class, DEFAULT_INSTANCE);
    }

    public static void setSettings(StoredValueMessage this$, SettingsMessage5 value) {
        this$.settings = value;
        // Setting settings also sets bit 0, for example turning bitField 0 into 1.
        this$.bitField |= 1;
    }

    public static ExceptionWrapper newBuilder() {
        return (ExceptionWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static StoredValueMessage parseFrom(ByteString3 byteString, EmptyMapHolder extensionRegistryLite) throws MessageParseException {
        return (StoredValueMessage) MessageInfo.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static void setPayload(StoredValueMessage this$, ByteStringInput value) {
        // A null payload is rejected; unlike settings, the payload has no presence bit.
        Objects.requireNonNull(value);
        this$.payload = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one first, so i = 4 gives i2 = 3 and returns a new instance.
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            StoredValueMessage storedValueMessage = DEFAULT_INSTANCE;
            return new RawMessage(storedValueMessage, "", objArr);
        }
        if (i2 == 3) {
            return new StoredValueMessage();
        }
        if (i2 == 4) {
            return new ExceptionWrapper(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version;
    }

    public final SettingsMessage5 getSettings() {
        SettingsMessage5 settingsMessage5 = this.settings;
        // Unset settings read as SettingsMessage5's default instance, never as null.
        if (settingsMessage5 == null) {
            SettingsMessage5 settingsMessage52 = SettingsMessage5.defaultInstance();
            return settingsMessage52;
        }
        return settingsMessage5;
    }

    public final ByteString3 getPayload() {
        return this.payload;
    }
}
