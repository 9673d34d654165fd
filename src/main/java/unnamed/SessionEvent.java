/*
 * A protocol-buffer-style message with three optional fields tracked by presence bits, plus a
 * oneof payload whose three message types share one slot. The static setters change the given
 * instance directly. newBuilder and parseFrom both start from the default instance registered at
 * class load, and dynamicMethod answers the generic message runtime by code.
 */
package unnamed;

public final class SessionEvent extends ProtoMessage {
    /**
     * Presence bits: 1 marks the event index, 2 the common header and 4 the event type.
     */
    private int bitField0;
    private int eventIndex_;
    private Object eventOneof;
    private int eventOneofCase_ = 0;
    private EventHeader commonHeader_;
    private int eventType_ = 0;
    private static final SessionEvent DEFAULT_INSTANCE;

    public static void setCommonHeader(SessionEvent event, EventHeader header) {
        event.commonHeader_ = header;
        event.bitField0 |= 2;
    }

    public static void setEventIndex(SessionEvent event, int index) {
        // Stored one lower than passed, so an index of 1 is kept as 0.
        event.eventIndex_ = index - 1;
        event.bitField0 |= 1;
    }

    public static void setEventType(SessionEvent event, EventType type) {
        event.eventType_ = type.number;
        event.bitField0 |= 4;
    }

    public static void setPayloadCase4(SessionEvent event, PayloadCase4Message payload) {
        // The payload setters share eventOneof, so setting one case replaces any earlier payload
        // of another case.
        event.eventOneof = payload;
        event.eventOneofCase_ = 4;
    }

    public static void setPayloadCase6(SessionEvent event, PayloadCase6Message payload) {
        event.eventOneof = payload;
        event.eventOneofCase_ = 6;
    }

    public static void setPayloadCase7(SessionEvent event, PayloadCase7Message payload) {
        event.eventOneof = payload;
        event.eventOneofCase_ = 7;
    }

    public static MessageBuilder4 newBuilder() {
        return (MessageBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    public final PayloadCase7Message getPayloadCase7() {
        if (this.eventOneofCase_ == 7) {
            return (PayloadCase7Message) this.eventOneof;
        } else {
            // When the current case is not 7, returns the payload type's default instead of the
            // stored object.
            return PayloadCase7Message.getDefaultInstance();
        }
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", EnumVerifiers.indexVerifier, "", PayloadCase4Message.class, "", EnumVerifiers.typeVerifier, PayloadCase6Message.class, PayloadCase7Message.class};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SessionEvent();
            case 4:
                return new MessageBuilder4(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Code 2 and any unlisted code throw NullPointerException.
                throw null;
        }
    }

    public static SessionEvent parseFrom(byte[] data) throws ProtoParseException {
        return (SessionEvent) ProtoMessage.parseMessage(DEFAULT_INSTANCE, data);
    }

    static {
        SessionEvent instance = new SessionEvent();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(SessionEvent.class, instance);
    }
}
