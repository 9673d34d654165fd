/*
 * Message class with a text string, a flag, a bit field and a repeated field. The static block
 * creates and registers the shared default instance. dispatch answers the runtime's numbered
 * requests, returning message info, a new instance, a BackupWorkerArgs over the default, the
 * default itself, or a parser.
 */
package unnamed;

public final class StringFieldMessage extends GeneratedMessageBase {
    private int bitField0;
    private boolean enabled;
    private static final StringFieldMessage DEFAULT_INSTANCE;
    private ArrayIndexed fieldValues;
    private String text;

    public StringFieldMessage() {
        // text and fieldValues start as an empty string and the EMPTY list, so a fresh instance
        // never reports null for them.
        text = "";
        fieldValues = ProtobufLists.EMPTY;
    }

    static {
        StringFieldMessage guidanceStringsJson = new StringFieldMessage();
        DEFAULT_INSTANCE = guidanceStringsJson;
        GeneratedMessageBase.registerDefaultInstance(StringFieldMessage.class, guidanceStringsJson);
    }

    @Override
    public final Object dispatch(int method) {
        // Shifting by one maps method 3 to the message info, 4 to a new instance, 5 to
        // BackupWorkerArgs, 6 to the default and 7 to the parser; method 2 and any other code
        // return null.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", NestedMessage.class, ""});
            case 3:
                return new StringFieldMessage();
            case 4:
                return new BackupWorkerArgs(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(StringFieldMessage.class);
            default:
                return null;
        }
    }

    public final String getText() {
        return text;
    }
}
