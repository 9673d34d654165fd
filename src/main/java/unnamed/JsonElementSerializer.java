/*
 * A we4 for oc4 values: serialize picks a serializer for encoder.k by runtime subtype, and
 * deserialize returns f() of the value from vb9.l(decoder). The descriptor is built once in the
 * static initializer and shared by every call.
 */
package unnamed;

public final class JsonElementSerializer implements we4 {
    public static final JsonElementSerializer INSTANCE;
    public static final gu7 descriptor;

    @Override
    public final void serialize(final jl2 encoder, final Object o) {
        final oc4 jsonElement = (oc4)o;
        // getClass throws NullPointerException for a null value before anything is written.
        jsonElement.getClass();
        vb9.m(encoder);
        // Subtypes are tried in the order od4, ed4, dc4; a value matching none reaches zd2.a().
        if (jsonElement instanceof od4) {
            encoder.k(qd4.a, jsonElement);
            return;
        }
        if (jsonElement instanceof ed4) {
            encoder.k(id4.a, jsonElement);
            return;
        }
        if (jsonElement instanceof dc4) {
            encoder.k(fc4.a, jsonElement);
            return;
        }
        zd2.a();
    }

    @Override
    public final eu7 getDescriptor() {
        return JsonElementSerializer.descriptor;
    }

    @Override
    public final Object deserialize(final mw1 decoder) {
        return vb9.l(decoder).f();
    }

    static {
        INSTANCE = new JsonElementSerializer();
        descriptor = CancellationHelper.t("kotlinx.serialization.json.JsonElement", dt6.I, new eu7[0], new Effects((byte)8));
    }
}
