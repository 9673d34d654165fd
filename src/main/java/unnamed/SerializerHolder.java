/*
 * Single shared instance whose serializer method returns one fixed value serializer.
 */
package unnamed;

public final class SerializerHolder extends SerializerBase {

    public final static SerializerHolder INSTANCE = new SerializerHolder();

    public final ValueSerializer serializer() {
        return Serializers.SERIALIZER;
    }
}
