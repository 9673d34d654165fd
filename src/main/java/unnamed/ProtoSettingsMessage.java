/*
 * Protocol-buffer style message with five int fields and non-zero defaults; the class registers
 * its own default instance when it loads.
 */
package unnamed;

public final class ProtoSettingsMessage extends GeneratedMessageBase {
    private static final ProtoSettingsMessage defaultInstance = new ProtoSettingsMessage();
    // Fields are read reflectively by the message schema.
    private int bitField;
    private int firstValue = 14;
    private int secondValue = 11;
    private int thirdValue = 60;
    private int fourthValue = 13;
    private int fifthValue = 11;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoSettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object handleMethod(int i) {
        // Subtracting one maps request codes 3 to 7 to schema info, a new instance, a builder, the
        // default instance and the parser; every other code returns null.
        switch (i - 1) {
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageBase.parserFor(ProtoSettingsMessage.class);
            default:
                return null;
        }
    }
}
