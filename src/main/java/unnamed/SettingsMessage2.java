/*
 * Protocol-buffer-lite style message holding an int, two nested messages and a boolean, with the
 * presence of each field tracked in bitField0_. Setters store the value and set the field's
 * presence bit, and the has methods test that bit. The message getters fall back to
 * NestedMessage's default instance when nothing is stored. dynamicMethod answers numbered requests
 * for schema info, a new instance, a builder, the default instance or a parser. newBuilder starts
 * from a mutable copy of the DEFAULT_INSTANCE that is registered in the static initializer.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage2 extends GeneratedMessageBase {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for intValue, 2 for firstMessage_, 4 for secondMessage_ and 8 for flag_.
     */
    private int bitField0_;
    private int intValue;
    private NestedMessage firstMessage_;
    private NestedMessage secondMessage_;
    private boolean flag_;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
    }

    public static SettingsBuilder2 newBuilder() {
        return (SettingsBuilder2) ((GeneratedMessageBase) DEFAULT_INSTANCE).makeMutableCopy();
    }

    public final void setIntValue(int intValue) {
        bitField0_ |= 1;
        this.intValue = intValue;
    }

    /**
     * No null check is made here. A stored null still reads back as the default instance through
     * getFirstMessage, while bit 2 stays set.
     */
    public final void setFirstMessage(NestedMessage firstMessage) {
        firstMessage_ = firstMessage;
        bitField0_ |= 2;
    }

    public final void setSecondMessage(NestedMessage secondMessage) {
        Objects.requireNonNull(secondMessage);
        secondMessage_ = secondMessage;
        bitField0_ |= 4;
    }

    public final void setFlag(boolean flag) {
        bitField0_ |= 8;
        flag_ = flag;
    }

    @Override
    public final Object dynamicMethod(int arg) {
        // Request numbers start at 1, so arg - 1 maps, for example, 4 to case 3, a new empty
        // message; any unhandled number returns null.
        switch (arg - 1) {
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new SettingsBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(SettingsMessage2.class);
            default:
                return null;
        }
    }

    /**
     * Example: after setIntValue(0), hasIntValue is true even though getIntValue returns the same
     * 0 that an unset field would.
     */
    public final boolean hasIntValue() {
        return (bitField0_ & 1) != 0;
    }

    public final int getIntValue() {
        return intValue;
    }

    public final NestedMessage getFirstMessage() {
        NestedMessage message = firstMessage_;
        return message == null ? NestedMessage.getDefaultInstance() : message;
    }

    public final boolean hasSecondMessage() {
        return (bitField0_ & 4) != 0;
    }

    public final NestedMessage getSecondMessage() {
        NestedMessage message = secondMessage_;
        return message == null ? NestedMessage.getDefaultInstance() : message;
    }

    public final boolean hasFlag() {
        return (bitField0_ & 8) != 0;
    }

    public final boolean getFlag() {
        return flag_;
    }
}
