/*
 * Returns the shared TypeSerializer instance on every call; the class holds no state.
 */
package unnamed;

public final class SerializerProvider3 {

    public final KSerializer serializer() {
        return TypeSerializer.INSTANCE;
    }
}
