/*
 * Serializes a JsonElementList as a list, using JsonElementSerializer for each item. deserialize
 * checks the decoder, decodes a List and wraps it. serialize checks the encoder, gets a structure
 * encoder from encoder.b, writes each element with its index and then calls endStructure, and both
 * directions share the static descriptor.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class WrappedListSerializer implements KSerializer {
    public static final JsonArraySerializerDescriptor descriptor;
    public static final WrappedListSerializer INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        DividerComposable.verifyDecoder(decoder);
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        return new JsonElementList(
                (List) new ElementListSerializer(elementSerializer).decodeList(decoder)
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonElementList it = (JsonElementList) value;
        DividerComposable.verifyEncoder(encoder);
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        int size = it.size();
        ListDescriptor listDescriptor = new ListDescriptor
                (elementSerializer.getDescriptor(), (byte) 1);
        int position = 0;
        StructureEncoder structureEncoder = encoder.b(listDescriptor);
        Iterator iterator = ((Iterable)it).iterator();

        // The count is taken once before iterating, and indices run from 0 to size - 1, for
        // example 0, 1 and 2 for three elements.
        while (position < size) {
            int index = position++;
            Object element = iterator.next();
            ((voa)structureEncoder).Z(listDescriptor, index, elementSerializer, element);
        }

        // Runs after the loop even for an empty list, which opens and closes the structure with no
        // elements.
        structureEncoder.endStructure(listDescriptor);
    }

    static {
        INSTANCE = new WrappedListSerializer();
        descriptor = JsonArraySerializerDescriptor.instance;
    }
}
