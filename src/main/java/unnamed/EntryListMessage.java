/*
 * Message class with scalar, bytes and repeated fields. Setters store a value and set a presence
 * bit, and repeated fields are copied into mutable form on their first add. dynamicMethod hands
 * the base class its schema, new instances, builders, the shared default instance and a parser.
 * The default instance is built once in the static initializer and registered there, and
 * newBuilder relies on it.
 */
package unnamed;

import java.util.Objects;

public final class EntryListMessage extends GeneratedMessageBase {
    private static final EntryListMessage DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for name, 2 for data, 4 for label, 8 for enabled and 0x10 for timestamp;
     * repeated fields have no bit.
     */
    private int bitField;
    private String label = "";
    private boolean enabled;
    private MessageList items = ArrayMessageList.EMPTY;
    private String name = "";
    private ByteBlock data = ByteBlock.EMPTY;
    private MessageList tags = ArrayMessageList.EMPTY;
    private long timestamp;

    public static EntryListMessageBuilder newBuilder() {
        return (EntryListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(String name) {
        // The null check comes before the bit is set, so a rejected null leaves the message
        // unchanged; the other reference setters follow the same order.
        Objects.requireNonNull(name);
        bitField |= 1;
        this.name = name;
    }

    public final void setData(LiteralByteBlock data) {
        Objects.requireNonNull(data);
        bitField |= 2;
        this.data = data;
    }

    public final void setLabel(String label) {
        Objects.requireNonNull(label);
        bitField |= 4;
        this.label = label;
    }

    public final void addItem(EntryItemMessage item) {
        MessageList items = this.items;
        // Copy the list before the first write if it is not mutable
        if (!((AbstractMessageList) items).isMutable) {
            items = MessageLists.mutableCopyOf(items);
            this.items = items;
        }
        items.add(item);
    }

    public final void addTag(String tag) {
        Objects.requireNonNull(tag);
        MessageList tags = this.tags;
        // Same copy-on-first-write rule as addItem, but here the tag is null-checked first.
        if (!((AbstractMessageList) tags).isMutable) {
            tags = MessageLists.mutableCopyOf(tags);
            this.tags = tags;
        }
        tags.add(tag);
    }

    public final void setEnabled(boolean enabled) {
        bitField |= 8;
        this.enabled = enabled;
    }

    public final void setTimestamp(long timestamp) {
        bitField |= 0x10;
        this.timestamp = timestamp;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The index is shifted down by one, so i of 3 yields the schema info, 4 a fresh instance,
        // 5 a builder, 6 the default instance and 7 the parser; any other value gives null.
        switch (i - 1) {
            case 2:
                EntryListMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", EntryItemMessage.class, "", "", ""});
            case 3:
                return new EntryListMessage();
            case 4:
                return new EntryListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.defaultParser(EntryListMessage.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return name;
    }

    /**
     * True once setData has been called, even with empty data, since only the bit is tested.
     */
    public final boolean hasData() {
        return (bitField & 2) != 0;
    }

    public final ByteBlock getData() {
        return data;
    }

    public final String getLabel() {
        return label;
    }

    public final MessageList getItems() {
        return items;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    static {
        EntryListMessage entryListMessage = new EntryListMessage();
        DEFAULT_INSTANCE = entryListMessage;
        GeneratedMessageBase.registerDefaultInstance(EntryListMessage.class, entryListMessage);
    }
}
