/*
 * Protobuf-lite message class with a single list field, whose default instance is registered with
 * GeneratedMessageBase when the class loads.
 */
package unnamed;

public final class GeneratedMessage2 extends GeneratedMessageBase {
    private static final GeneratedMessage2 DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list.
     */
    private IndexedList items = ProtobufLists.EMPTY;

    static {
        GeneratedMessage2 defaultInstance = new GeneratedMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(GeneratedMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one; for example, 4 selects case 3 and a new instance,
        // and unmatched selectors return null.
        switch (i - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new GeneratedMessage2();
            case 4:
                return new BackupWorkerArgs(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(GeneratedMessage2.class);
            default:
                return null;
        }
    }
}
