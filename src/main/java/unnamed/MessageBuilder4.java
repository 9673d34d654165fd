/*
 * Builder for Message4 whose setters each call copyOnWrite before changing instance. Metadata and
 * payload are built from their builders at the moment they are set.
 */
package unnamed;

public final class MessageBuilder4 extends LiteMessageBuilder {
    public MessageBuilder4(LiteMessage liteMessage) {
        super(liteMessage);
    }

    public final void setCount(int count) {
        copyOnWrite();
        Message4.setCount((Message4) this.instance, count);
    }

    public final void setMetadata(MetadataBuilder metadataBuilder) {
        copyOnWrite();
        Message4.setMetadata((Message4) this.instance, (Metadata) metadataBuilder.build());
    }

    public final void setPayload(PayloadBuilder payloadBuilder) {
        copyOnWrite();
        Message4.setPayload((Message4) this.instance, (Payload) payloadBuilder.build());
    }
}
