/*
 * Message class with a flag and three string fields, none of which this class sets. dispatchMethod
 * supplies the base class with schema info, new instances, builders and the default instance,
 * which the static initializer builds and registers once.
 */
package unnamed;

public final class StringFieldsMessage extends ConfigSource2 {
    private static final StringFieldsMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private String title = "";
    private String description = "";
    private String extra = "";

    @Override
    public final Object dispatchMethod(int i) {
        // Shifted by one, so i of 3 gives schema through 6 for the default; no parser is offered,
        // so 7 returns null.
        switch (i - 1) {
            case 2:
                StringFieldsMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessage(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new StringFieldsMessage();
            case 4:
                return new StringFieldsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        StringFieldsMessage stringFieldsMessage = new StringFieldsMessage();
        DEFAULT_INSTANCE = stringFieldsMessage;
        ConfigSource2.registerDefaultInstance(StringFieldsMessage.class, stringFieldsMessage);
    }
}
