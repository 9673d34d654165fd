package unnamed;

public final class SerializerHolder3 {
    /**
     * Always returns the same shared SerializerImpl instance.
     */
    public final KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
