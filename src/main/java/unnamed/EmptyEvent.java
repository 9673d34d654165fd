/*
 * A protocol-buffer-style message with no fields, whose single default instance is created and
 * registered when the class loads. Through dynamicMethod, codes 1, 3, 4, 5 and 6 return an
 * initialized marker, message info, a new instance, a ScopedContinuationImpl over the default, or
 * the default itself. Code 2 and any other code throw NullPointerException.
 */
package unnamed;

public final class EmptyEvent extends ProtoMessage {
    private static final EmptyEvent DEFAULT_INSTANCE;

    public static EmptyEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyEvent();
            case 4:
                return new ScopedContinuationImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        EmptyEvent instance = new EmptyEvent();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(EmptyEvent.class, instance);
    }
}
