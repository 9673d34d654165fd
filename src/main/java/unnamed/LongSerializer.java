/*
 * Stateless serializer for Long values, described as the primitive kotlin.Long. Reading takes a
 * long from the decoder. Writing accepts any Number and writes its longValue, so Integer 5 is
 * written as 5L and 3.9 as 3.
 */
package unnamed;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.readLong();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encoder.writeLong(((Number) obj).longValue());
    }
}
