/*
 * Keeps one shared default instance, created and registered with BaseBinding when the class loads.
 * dispatch maps integer selectors to schema info, new or default instances, a ProtoDefault, or a
 * class-based creation result.
 */
package unnamed;

public final class ProtoMessage extends BaseBinding {
    private static final ProtoMessage defaultInstance;
    private int bitField0;
    private boolean initialized;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        defaultInstance = protoMessage;
        // Registration runs after defaultInstance is set, so the registered object is the same one
        // getDefaultInstance returns.
        BaseBinding.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    // Selector values 3 to 7 pick the requested kind of object
    @Override
    public final Object dispatch(int method) {
        // 3 gives schema info, 4 a new message, 5 a ProtoDefault over the default, 6 the default
        // itself and 7 the createForClass result. Any other value returns null.
        int i = method - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i != 6) {
                            return null;
                        }
                        return BaseBinding.createForClass(ProtoMessage.class);
                    }
                    return defaultInstance;
                }
                return new ProtoDefault(defaultInstance);
            }
            return new ProtoMessage();
        }
        Object[] names = new Object[]{"", ""};
        MessageSchemaInfo msg = new MessageSchemaInfo(defaultInstance, "", names);
        return msg;
    }
}
