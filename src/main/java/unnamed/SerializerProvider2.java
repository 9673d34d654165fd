/*
 * Every serializer call returns the shared DefaultSerializer.INSTANCE, creating nothing.
 */
package unnamed;

public final class SerializerProvider2
{
    public final ValueSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
