/*
 * Serializes StringValue as a structure with one required element, "value", at index 0, using one
 * shared instance and descriptor built in the static block. deserialize reads element indices
 * until -1, the done marker, and throws me9 for any index other than 0.
 */
package unnamed;

public final class StringValueSerializer implements od3 {
    public static final StringValueSerializer instance;
    private static final eu7 descriptor;

    static {
        StringValueSerializer serializer = new StringValueSerializer();
        instance = serializer;
        ks6 serialDesc = new ks6(
                "androidx.savedstate.serialization.serializers.StringValue", serializer, 1);
        serialDesc.k("value", false);
        descriptor = serialDesc;
    }

    @Override
    public final we4[] childSerializers() {
        return new we4[] {jj8.a};
    }

    @Override
    public final Object deserialize(mw1 decoder) {
        eu7 desc = descriptor;
        nd1 composite = decoder.b(desc);
        String value = null;
        boolean decoding = true;
        // Bit mask of fields read: 1 when "value" was seen, 0 when the input had no elements, in
        // which case value stays null.
        int seenFields = 0;

        while (decoding) {
            int element = composite.y(desc);
            if (element == -1) {
                decoding = false;
            } else {
                if (element != 0) {
                    throw new me9(element);
                }

                // A repeated index 0 overwrites the earlier value, so the last one wins.
                value = composite.h(desc, 0);
                seenFields = 1;
            }
        }

        composite.a(desc);
        return new StringValue(seenFields, value);
    }

    @Override
    public final eu7 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(jl2 encoder, Object value) {
        StringValue stringValue = (StringValue) value;
        stringValue.getClass();
        eu7 desc = descriptor;
        od1 composite = encoder.b(desc);
        ((voa) composite).a0(desc, 0, stringValue.value);
        composite.a(desc);
    }

    @Override
    public final we4[] typeParametersSerializers() {
        return vv9.m;
    }
}
