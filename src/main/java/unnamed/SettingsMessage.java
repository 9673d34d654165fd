/*
 * Message type holding a timestamp, a name, a label, a byte payload and a map of attributes; every
 * field starts as an empty value and is only read here. One default instance is built and
 * registered with LiteMessage when the class loads, and parseFrom and dynamicMethod both build on
 * it. dynamicMethod answers numbered requests with schema info, a new instance, a builder, the
 * default instance or a parser.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SettingsMessage extends LiteMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage instance;
        instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, instance);
    }

    private int bitField;
    private long timestamp;
    private ProtoMap attributes = ProtoMap.EMPTY;
    private String name = "";
    private ByteData payload = ByteData.EMPTY;
    private String label = "";

    public SettingsMessage() {
    }

    public static SettingsMessage getDefaultInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    public static SettingsMessage parseFrom(ProtoInput input, ProtoExtensions extensionRegistry) throws RetryableIoException {
        // Parses partially on top of the default instance, then checkInitialized checks the result
        // before it is cast.
        LiteMessage message = LiteMessage.parsePartialFrom(SettingsMessage.DEFAULT_INSTANCE, input, extensionRegistry);
        LiteMessage.checkInitialized(message);
        return (SettingsMessage) message;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1; for example method 4 becomes case 3 and returns a new
        // instance, and unknown numbers return null.
        int i = method - 1;
        switch (i) {
            case 2:
                // The map entry gives attributes string keys and message values, with
                // AttributeMessage's default instance as the default value.
                return new MessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "",
                        new MapEntryInfo(WireType.STRING, WireType.MESSAGE, AttributeMessage.getDefaultInstance())});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
            case 5:
                return SettingsMessage.DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.newParser(SettingsMessage.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final ByteData getPayload() {
        return this.payload;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getAttributesCount() {
        return this.attributes.size();
    }

    public final Map getAttributes() {
        // Returns a read-only view of the backing map, so callers cannot change attributes through
        // it.
        return Collections.unmodifiableMap(this.attributes);
    }
}
