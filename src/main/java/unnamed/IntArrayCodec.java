/*
 * Adapts int arrays to the primitive-array codec contract. toBuilder turns an array into an
 * IntList, readElement appends each decoded int to such a list, and writeContent encodes the first
 * size ints by index. empty supplies a zero-length array.
 */
package unnamed;

/**
 * Serializer for int arrays.
 */
public final class IntArrayCodec extends PrimitiveArrayCodec {
    public static final IntArrayCodec INSTANCE = new IntArrayCodec(IntCodec.INSTANCE);

    public IntArrayCodec(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public int collectionSize(Object obj) {
        int[] array = (int[]) obj;
        // getClass serves as a null check: a null array throws a NullPointerException here.
        array.getClass();
        return array.length;
    }

    @Override
    public void readElement(ElementDecoder decoder, int index, Object builder) {
        IntList intList = (IntList) builder;
        intList.getClass();
        int value = decoder.decodeIntElement(this.descriptor, index);
        // Makes room first, because the next line stores at position size and then increments it.
        ArrayBuilderBase.ensureDefaultCapacity(intList);
        intList.elements[intList.size++] = value;
    }

    @Override
    public Object toBuilder(Object obj) {
        int[] array = (int[]) obj;
        array.getClass();
        IntList intList = new IntList();
        // The builder starts out using the given array itself as storage, with its full length as
        // size.
        intList.elements = array;
        intList.size = array.length;
        intList.ensureCapacity(10);
        return intList;
    }

    @Override
    public Object empty() {
        return new int[0];
    }

    @Override
    public void writeContent(ElementEncoder encoder, Object value, int size) {
        int[] valueArray = (int[]) value;
        encoder.getClass();
        valueArray.getClass();
        // Writes exactly size elements, so size must not exceed the array's length.
        for (int i2 = 0; i2 < size; i2++) {
            int i3 = valueArray[i2];
            ((ElementEncoderImpl) encoder).writeIntElement(i2, i3, descriptor);
        }
    }
}
