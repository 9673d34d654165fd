/*
 * Serializer for hd9 values backed by a long array. Decoding appends longs one at a time to an id9
 * builder, and encoding writes each long in index order. INSTANCE uses kd9.a as its element
 * serializer.
 */
package unnamed;

public final class jd9 extends kx6 {
    public static final jd9 INSTANCE = new jd9(kd9.a);

    @Override
    public final int d(Object obj) {
        hd9 value = (hd9) obj;
        // An hd9's size is the length of its array.
        return value.a.length;
    }

    @Override
    public final void f(nd1 decoder, int i, Object obj) {
        id9 builder = (id9) obj;
        // Each element is decoded as a long at index i and stored at builder.b, which then
        // advances by one; ix6.c runs on the builder before the store.
        long l = decoder.d(this.b, i).l();
        ix6.c(builder);
        long[] storage = builder.a;
        int index = builder.b;
        builder.b = index + 1;
        storage[index] = l;
    }

    @Override
    public final Object g(Object obj) {
        long[] storage = ((hd9) obj).a;
        id9 builder = new id9();
        builder.a = storage;
        // The builder starts with b at the array's full length, so newly decoded elements go after
        // the existing ones. b(10) is then called on it.
        builder.b = storage.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        // An empty value starts from a zero-length array.
        long[] bufferWithData = new long[0];
        return new hd9(bufferWithData);
    }

    @Override
    public final void k(od1 encoder, Object obj, int i) {
        long[] content = ((hd9) obj).a;
        // Only the first i elements are written, so i must not exceed the array length.
        for (int index = 0; index < i; index++) {
            ((voa) encoder).W(this.b, index).i(content[index]);
        }
    }

    public jd9(we4 elementSerializer) {
        super(elementSerializer);
    }
}
