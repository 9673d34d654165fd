/*
 * A singleton two-argument function reference: it casts the first argument to IntMapper, unboxes
 * the second to int, calls mapCode and boxes the int result.
 */
package unnamed;

public final class MinIntrinsicHeightReference extends ReceiverFunctionReference implements Function2 {
    /**
     * The arity 2 and the name and signature strings go to the superclass; invoke does not read
     * them.
     */
    public static final MinIntrinsicHeightReference INSTANCE = new MinIntrinsicHeightReference(2, IntMapper.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

    public MinIntrinsicHeightReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(((IntMapper) obj).mapCode(((Number) obj2).intValue()));
    }
}
