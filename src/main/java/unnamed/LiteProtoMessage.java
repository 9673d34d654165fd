/*
 * Message type with one shared default instance, registered in the static block after the field
 * initializer creates it; dynamicMethod serves numbered requests.
 */
package unnamed;

public final class LiteProtoMessage extends GeneratedMessageBase {
    private static final LiteProtoMessage defaultInstance = new LiteProtoMessage();
    private int firstValue_;
    private int secondValue_;

    static {
        GeneratedMessageBase.register(LiteProtoMessage.class, defaultInstance);
    }

    public static LiteProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch works on i - 1, so i = 1 gives byte 1, i = 3 message info and i = 6 the
        // default. i = 2 and every other unmatched value reach throw null, which raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", EnumValueVerifier.instance};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new LiteProtoMessage();
            case 4:
                return new ScopedContinuationImpl(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
