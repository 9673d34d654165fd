/*
 * Holds a fixed set of arguments and, when invoked with a Composer, renders
 * SettingsUiKt.IconLabelRow with them and returns Unit.
 */
package unnamed;

public final class DeferredInvoker implements BinaryFunction {
    public final byte byteValue;
    public final int first;
    public final boolean flag;
    public final Pair2 fourth;
    public final int second;
    public final short shortValue;
    public final Integer third;

    public DeferredInvoker(int first, int second, Integer third, boolean flag, Pair2 fourth, int shortValue, int byteValue) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        // Both narrowing casts keep only the low bits: 16 for shortValue and 8 for byteValue.
        this.shortValue = (short) shortValue;
        this.byteValue = (byte) byteValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The lowest bit is always set before packing; for example, a stored 6 becomes 7.
        int flags = IntUtils.packFlags(this.shortValue | 1);
        SettingsUiKt.IconLabelRow(this.first, this.second, this.third, this.flag, this.fourth, composer, flags, this.byteValue);
        return Unit.INSTANCE;
    }
}
