/*
 * Holds a message with a name, a byte payload and an integer type, built on ConfigSource2's
 * registry of default instances. A shared default instance is created and registered in the static
 * block, and newBuilder, newBuilderFrom and parseFrom all start from it. Static setters write
 * fields directly on a given message and reject a null name or payload. dynamicMethod answers the
 * base class's numbered requests for message info, new instances, builders and the default.
 */
package unnamed;

import java.util.Objects;

public final class AppInfoProto extends ConfigSource2 {
    /**
     * Built and registered in the static block before any static method can run, so builders,
     * parsing and dynamicMethod code 5 always find it set.
     */
    private static final AppInfoProto DEFAULT_INSTANCE;
    private ByteString3 data;
    private String name;
    private int type;

    static {
        AppInfoProto appInfoProto = new AppInfoProto();
        DEFAULT_INSTANCE = appInfoProto;
        ConfigSource2.registerDefaultInstance(AppInfoProto.class, appInfoProto);
    }

    /**
     * Starts with an empty name, ByteString3.EMPTY data and a stored type of 0.
     */
    public AppInfoProto() {
        this.name = "";
        this.data = ByteString3.EMPTY;
    }

    public static void setName(AppInfoProto message, String name) {
        Objects.requireNonNull(name);
        message.name = name;
    }

    public static void setData(AppInfoProto message, ByteString3 data) {
        Objects.requireNonNull(data);
        message.data = data;
    }

    public static void setType(AppInfoProto message, int value) {
        // Stores the value minus 2, so setType(5) leaves 3 in the field; no range check is made.
        message.type = (value - 2);
    }

    public static AppInfoProtoBuilder newBuilder() {
        return (AppInfoProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppInfoProtoBuilder newBuilderFrom(AppInfoProto message) {
        MessageBuilder builder = DEFAULT_INSTANCE.createBuilder();
        // The returned builder carries the given message's fields, merged over a fresh builder
        // from the default instance.
        builder.mergeFrom(message);
        return (AppInfoProtoBuilder) builder;
    }

    public static AppInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppInfoProto parseFrom(byte[] bytes, EmptyMapHolder extensionRegistry) throws ParseException2 {
        return (AppInfoProto) ConfigSource2.parseMessage(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    // A stored type that maps to 0 is reported as 1.
    public final int getTypeNumber() {
        int i = EnumNumbers.fromStored(this.type);
        if (i == 0) {
            i = 1;
        }
        return i;
    }

    // Codes after the shift: 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    public final Object dynamicMethod(int i) {
        // Shifts the request code down by one, so dynamicMethod(3) becomes 2 and returns message
        // info; any code that lands outside 2 to 5 returns null.
        i = i - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new AppInfoProtoBuilder(DEFAULT_INSTANCE);
            }
            return new AppInfoProto();
        }
        return new RawMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public final ByteString3 getData() {
        return this.data;
    }

    public final String getName() {
        return this.name;
    }
}
