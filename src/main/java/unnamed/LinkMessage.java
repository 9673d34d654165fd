/*
 * Protobuf-lite style message. Static setters write an index and a kind, each flagged by its own
 * bit in bitField0, or one of three payloads into the shared value_ slot, which valueCase_ tags.
 * dynamicMethod answers the runtime's requests for its schema, new instances, a builder and the
 * default instance.
 */
package unnamed;

public final class LinkMessage extends LiteMessage {
    private static final LinkMessage DEFAULT_INSTANCE;
    private int bitField0;
    private Object value_;
    private int index_;
    private int kind_;
    private int valueCase_ = 0;

    static {
        LinkMessage linkMessage = new LinkMessage();
        DEFAULT_INSTANCE = linkMessage;
        LiteMessage.registerDefault(LinkMessage.class, linkMessage);
    }

    public static void setIndex(LinkMessage message, int index) {
        // The stored value is one less than the argument, so setIndex(m, 3) keeps 2.
        message.index_ = index - 1;
        message.bitField0 |= 1;
    }

    public static DecoderWrapper newBuilder() {
        return (DecoderWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKind(LinkMessage message, LinkKind kind) {
        message.kind_ = kind.number;
        message.bitField0 |= 2;
    }

    public static void setPrimaryPayload(LinkMessage message, PrimaryPayload payload) {
        // All payload setters share value_, so each one replaces any earlier payload. valueCase_
        // (2, 3 or 4) records which payload is held, and bitField0 is left unchanged.
        message.value_ = payload;
        message.valueCase_ = 2;
    }

    public static void setLinkPayload(LinkMessage message, LinkPayload payload) {
        message.value_ = payload;
        message.valueCase_ = 4;
    }

    public static void setSecondaryPayload(LinkMessage message, SecondaryPayload payload) {
        message.value_ = payload;
        message.valueCase_ = 3;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                // The schema pairs the default instance with the enum verifiers for index and kind
                // and the three payload classes of the value case.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EnumVerifiers.INDEX_VERIFIER, PrimaryPayload.class, SecondaryPayload.class, LinkPayload.class, "", EnumVerifiers.KIND_VERIFIER});
            case 4:
                return new LinkMessage();
            case 5:
                return new DecoderWrapper(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final LinkPayload getLinkPayload() {
        // Returns the default LinkPayload, not null, when another payload or none is set.
        if (this.valueCase_ == 4) {
            return (LinkPayload) this.value_;
        }
        return LinkPayload.getDefaultInstance();
    }
}
