/*
 * Serializes a FloatArrayValue as a structure with one required element, "value", encoded by
 * FloatArraySerializer. The descriptor is built once in the static block. The descriptor getter,
 * deserialize and serialize all share it, so element index 0 means the same field in each.
 */
package unnamed;

public final class FloatArrayValueSerializer implements GeneratedSerializer {
    public static final FloatArrayValueSerializer INSTANCE = new FloatArrayValueSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor v0 = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.FloatArrayValue", INSTANCE, 1);
        v0.addElement("value", false);
        descriptor = v0;
    }

    @Override  // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FloatArraySerializer.INSTANCE};
    }

    @Override  // unnamed.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        // Reads elements until decodeElementIndex returns -1. Index 0 decodes the float array,
        // passing the previous value in. Any other index throws UnknownFieldException. seenMask
        // becomes 1 once the field is read, so input without the field yields a null array with
        // mask 0.
        SerialDescriptor descriptor = FloatArrayValueSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        float[] value = null;
        boolean decoding = true;
        int seenMask = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                value = (float[]) composite.decodeSerializableElement(descriptor, 0, FloatArraySerializer.INSTANCE, value);
                seenMask = 1;
                continue;
            }
            decoding = false;
        }
        composite.endStructure(descriptor);
        return new FloatArrayValue(value, seenMask);
    }

    @Override  // unnamed.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override  // unnamed.GeneratedSerializer
    public final void serialize(Encoder encoder, Object object) {
        FloatArrayValue floatArrayValue = (FloatArrayValue) object;
        SerialDescriptor descriptor = FloatArrayValueSerializer.descriptor;
        // The composite encoder is cast to Arrangement to write element 0, so serialize requires
        // an encoder whose beginStructure returns an Arrangement.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        ((Arrangement) composite).writeMessageField(descriptor, 0, FloatArraySerializer.INSTANCE, floatArrayValue.value);
        composite.endStructure(descriptor);
    }

    @Override  // unnamed.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return ComposeHelper2.typeSerializers;
    }
}
