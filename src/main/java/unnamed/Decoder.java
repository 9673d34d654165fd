/*
 * Read side of a serialization format. It offers reads of primitives and strings, a not-null
 * marker, entry points for structures and inline values, and a default that hands this decoder to
 * a deserializer.
 */
package unnamed;

public interface Decoder {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    // Decoder operations
    boolean decodeNotNullMark();

    boolean readBoolean();

    byte readByte();

    short readShort();

    int readInt();

    long readLong();

    float readFloat();

    double readDouble();

    char readChar();

    String readString();

    Decoder decodeInline(SerialDescriptor descriptor);

    default Object decodeValue(KSerializer deserializer) {
        // A null deserializer throws NullPointerException here, before anything is read.
        deserializer.getClass();
        return deserializer.deserialize(this);
    }
}
