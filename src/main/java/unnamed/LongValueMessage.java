package unnamed;

public final class LongValueMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final LongValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private long value_;

    static {
        LongValueMessage longValueMessage = new LongValueMessage();
        DEFAULT_INSTANCE = longValueMessage;
        GeneratedMessage.registerDefaultInstance(LongValueMessage.class, longValueMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessage.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // field layout of the single long field "value_"
                String fieldName = "value_";
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, info, new Object[]{fieldName});
            case 3:
                return new LongValueMessage();
            case 4:
                return new ProtoBuilderFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LongValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

}
