/*
 * serializer returns the same DefaultSerializer.INSTANCE on every call, creating nothing.
 */
package unnamed;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
