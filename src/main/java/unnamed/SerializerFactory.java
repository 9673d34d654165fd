/*
 * Wraps an element serializer in a `WrappedSerializer`; `getClass()` makes a null argument fail
 * with NullPointerException first.
 */
package unnamed;

public final class SerializerFactory {
    public final <T> ValueSerializer serializer(ValueSerializer elementSerializer) {
        elementSerializer.getClass();
        return new WrappedSerializer(elementSerializer);
    }
}
