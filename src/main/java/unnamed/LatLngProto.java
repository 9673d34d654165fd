package unnamed;

public final class LatLngProto extends GeneratedMessage implements MessageOrBuilder {
    private static final LatLngProto DEFAULT_INSTANCE;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private double latitude_;
    private double longitude_;

    static {
        LatLngProto latLngProto = new LatLngProto();
        DEFAULT_INSTANCE = latLngProto;
        GeneratedMessage.registerDefaultInstance(LatLngProto.class, latLngProto);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"latitude_", "longitude_"};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000", objArr);
            case 3:
                return new LatLngProto();
            case 4:
                return new LatLngBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser mvar = PARSER;
                if (mvar == null) {
                    synchronized (LatLngProto.class) {
                        mvar = PARSER;
                        if (mvar == null) {
                            mvar = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = mvar;
                        }
                    }
                }
                return mvar;
            default:
                throw null;
        }
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }

    public final void setLatitude(double d) {
        this.latitude_ = d;
    }

    public final void setLongitude(double d) {
        this.longitude_ = d;
    }

    public static LatLngProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LatLngBuilder newBuilder() {
        return (LatLngBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
