/*
 * Protocol-buffer style message holding a list of ProtoTask items. A shared default instance is
 * created and registered when the class loads. dynamicMethod maps an operation number to message
 * info, a new instance, a builder, the default or a parser.
 */
package unnamed;

import java.util.List;

public final class ProtoTaskList extends GeneratedMessageBase {
    private static final ProtoTaskList DEFAULT_INSTANCE;
    private IndexedList items;

    static {
        // Registered in the static initializer, so the default exists before any dynamicMethod
        // call.
        ProtoTaskList tasks = new ProtoTaskList();
        DEFAULT_INSTANCE = tasks;
        GeneratedMessageBase.registerDefaultInstance(ProtoTaskList.class, tasks);
    }

    public ProtoTaskList() {
        // Each new message starts with the shared empty list.
        this.items = ProtoArrayList.EMPTY;
    }

    public static ProtoTaskList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch is on i - 1, so i = 3 gives message info and i = 7 gives the parser. Values
        // outside 3 to 7 return null.
        switch (i - 1) {
            case 2:
                Object[] objects = {"", ProtoTask.class};
                ProtoTaskList tasks = DEFAULT_INSTANCE;
                return new MessageInfoData(tasks, "", objects);
            case 3:
                return new ProtoTaskList();
            case 4:
                return new ProtoTaskListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(ProtoTaskList.class);
            default:
                return null;
        }
    }

    public final List getItems() {
        return this.items;
    }
}
