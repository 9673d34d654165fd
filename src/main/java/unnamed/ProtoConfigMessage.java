/*
 * Holds a key id, a ParamsMessage and key bytes in the message style of ConfigSource2. A default
 * instance is built and registered in the static initializer, and builders and parsing start from
 * it. dynamicMethod returns the objects the base class asks for by number, and the static setters
 * change a given instance directly.
 */
package unnamed;

import java.util.Objects;

public final class ProtoConfigMessage
        extends ConfigSource2 {
    public static final int DEFAULT_TAG;
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int keyId;
    private ParamsMessage params;
    private ByteString3 keyBytes;

    public ProtoConfigMessage() {
        this.keyBytes = ByteString3.EMPTY;
    }

    public static void setParams(ProtoConfigMessage protoConfigMessage, ParamsMessage paramsMessage) {
        protoConfigMessage.params = paramsMessage;
        // Bit 0 of bitField0 records that params was set; keyBytes and keyId have no presence bit.
        protoConfigMessage.bitField0 |= 1;
    }

    public static void setKeyBytes(ProtoConfigMessage protoConfigMessage, ByteStringInput byteStringInput) {
        Objects.requireNonNull(byteStringInput);
        protoConfigMessage.keyBytes = byteStringInput;
    }

    public static void clearKeyId(ProtoConfigMessage protoConfigMessage) {
        protoConfigMessage.keyId = 0;
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfigMessage parseFrom(ByteString3 bytes, EmptyMapHolder registry)
            throws ParseException2 {
        return (ProtoConfigMessage) ConfigSource2.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    @Override
    public final Object dynamicMethod(int i) {
        Object[] objects = {"", "", "", ""};
        // Switches on i - 1, so i = 3 returns the message info, 4 a new instance, 5 a builder and
        // 6 the default instance; any other value gives null.
        switch (i - 1) {
            case 2:
                return new RawMessage(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ProtoConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getKeyId() {
        return this.keyId;
    }

    public final ParamsMessage getParams() {
        ParamsMessage params = this.params;
        // An unset params reads as ParamsMessage's default instance rather than null.
        if (params == null) {
            return ParamsMessage.getDefaultInstance();
        }
        return params;
    }

    public final ByteString3 getKeyBytes() {
        return this.keyBytes;
    }

    static {
        DEFAULT_TAG = 0;
        // DEFAULT_INSTANCE is assigned before registration, so the registered object is the same
        // one that newBuilder and parseFrom start from.
        ProtoConfigMessage instance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = instance;
        ConfigSource2.registerDefaultInstance(ProtoConfigMessage.class, instance);
    }
}
