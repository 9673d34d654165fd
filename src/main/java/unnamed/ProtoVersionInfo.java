/*
 * Protobuf-lite style message carrying two integer fields, with a shared default instance that is
 * created and registered with GeneratedLiteMessage when the class loads. Builders and parsing both
 * start from that default instance, and dynamicMethod answers the runtime's requests by numeric
 * code.
 */
package unnamed;

public final class ProtoVersionInfo extends GeneratedLiteMessage {
    private int major_;
    private int minor_;

    public static void setMajor(ProtoVersionInfo info, int versionMajor) {
        info.major_ = versionMajor;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one: 3 returns a RawMessage built on the default instance, 4 a
        // fresh empty message, 5 a Builder and 6 the default instance itself; any other code
        // returns null.
        switch (method - 1) {
            case 2: {
                Object[] newArray = new Object[2];

                newArray[0] = "";
                newArray[1] = "";

                ProtoVersionInfo newInstance = DEFAULT_INSTANCE;
                return new RawMessage(newInstance, "", newArray);
            }
            case 3:
                return new ProtoVersionInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getMajor() {
        return this.major_;
    }

    public final int getMinor() {
        return this.minor_;
    }

    public ProtoVersionInfo() {
    }

    public static Builder newBuilder() {
        Builder builder = (Builder) DEFAULT_INSTANCE.newMutableInstance();
        return builder;
    }

    public static ProtoVersionInfo parseFrom(ByteString3 input, ExtensionRegistryHandle extensionRegistryLite) throws ParseException2 {
        return (ProtoVersionInfo) GeneratedLiteMessage.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    private static final ProtoVersionInfo DEFAULT_INSTANCE;

    static {
        ProtoVersionInfo versionInfo = new ProtoVersionInfo();
        DEFAULT_INSTANCE = versionInfo;
        ProtoVersionInfo defaultInstance = DEFAULT_INSTANCE;
        Class type = ProtoVersionInfo.class;
        // Registration has to follow the assignment so that the registered default is the real
        // instance and not null.
        GeneratedLiteMessage.registerDefaultInstance(type, defaultInstance);
    }

}
