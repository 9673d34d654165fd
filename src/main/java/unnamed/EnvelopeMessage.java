/*
 * Message type with an optional header and a byte-string payload, registered with its default
 * instance when the class loads. Builders and new copies start from that default, and parseFrom
 * reads a stream, checks that the result is initialized, then casts it back.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Objects;

public final class EnvelopeMessage extends ConfigSource2 {
    private static final EnvelopeMessage DEFAULT_INSTANCE = new EnvelopeMessage();
    /**
     * Bit 1 records that setHeader has been called; setPayload sets no bit.
     */
    private int bitField0;
    private Header header;
    /**
     * Starts as ByteString3.b rather than null, so getPayload returns that value until setPayload
     * runs.
     */
    private ByteString3 payload = ByteString3.b;

    static {
        ConfigSource2.registerDefault(EnvelopeMessage.class, DEFAULT_INSTANCE);
    }

    public static BaseConfigHolder newBuilder() {
        return (BaseConfigHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EnvelopeMessage parseFrom(ByteArrayInputStream byteArrayInputStream, EmptyMapHolder emptyMapHolder) throws MessageParseException {
        ConfigSource2 configSource2G = ConfigSource2.parsePartial(DEFAULT_INSTANCE, new StreamInput(byteArrayInputStream), emptyMapHolder);
        ConfigSource2.checkInitialized(configSource2G);
        return (EnvelopeMessage) configSource2G;
    }

    public static void setHeader(EnvelopeMessage envelopeMessage, Header header) {
        envelopeMessage.header = header;
        envelopeMessage.bitField0 |= 1;
    }

    public static void setPayload(EnvelopeMessage envelopeMessage, ByteStringInput byteStringInput) {
        Objects.requireNonNull(byteStringInput);
        envelopeMessage.payload = byteStringInput;
    }

    public final ByteString3 getPayload() {
        return this.payload;
    }

    @Override // unnamed.ConfigSource2
    public final Object dynamicMethod(int i) {
        // The request code is shifted down by one before matching, so i = 4 lands on case 3 and
        // yields a fresh message; codes outside 3 to 6 return null.
        switch (i - 1) {
            case 2:
                return new RawMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new EnvelopeMessage();
            case 4:
                return new BaseConfigHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
