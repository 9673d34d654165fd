/*
 * Converts BooleanValue to and from a one-element structure whose only element, "value", is a
 * boolean. The descriptor is built once in the static block and shared by getDescriptor,
 * deserialize and serialize, so element index 0 means the same field in all three. deserialize
 * reads element indices until the end marker and passes a bitmask of the fields it saw to the
 * BooleanValue constructor.
 */
package unnamed;

/**
 * This class provides custom serialization for [BooleanValue].
 */
public final class BooleanValueSerializer implements PluginSerializer {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private static final MethodDescriptor descriptor;

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("androidx.savedstate.serialization.serializers.BooleanValue", INSTANCE, 1);
        generated.addElement("value", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanPrimitiveSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        MethodDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean reading = true;
        int i = 0;
        boolean value = false;
        while (reading) {
            // The loop ends only when decodeElementIndex returns -1; element 0 may appear more
            // than once, and the last value read wins.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                value = compositeDecoder.decodeBooleanElement(descriptor2, 0);
                // Bit 0 marks that "value" was read; if the input omits it, the mask stays 0 and
                // value stays false.
                i |= 1;
            } else {
                // Any index other than -1 or 0 aborts the whole read.
                throw new UnknownElementException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new BooleanValue(i, value);
    }

    @Override
    public final MethodDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ComposeHelpers.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BooleanValue Value = (BooleanValue) obj;
        Value.getClass();
        MethodDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        // The encoder returned by beginStructure must be an AnimatedFloat, or this cast throws
        // ClassCastException.
        AnimatedFloat encoderImpl = (AnimatedFloat) compositeEncoder;
        encoderImpl.encodeElement(serialDesc, 0);
        encoderImpl.encodeBoolean(Value.value);
        compositeEncoder.endStructure(serialDesc);
    }
}
