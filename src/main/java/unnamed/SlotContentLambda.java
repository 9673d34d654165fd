/*
 * Holds a slot's key, scope, content and flags. When invoked with a Composer, it calls
 * ComposableHelpers.invokeSlot with them again. The changed argument is only null-checked.
 */
package unnamed;

public final class SlotContentLambda implements BinaryFunction {
    public final long key;
    public final BoxScope slotTable;
    public final BinaryFunction content;
    public final short flags;

    public SlotContentLambda(long key, BoxScope slotTable, BinaryFunction content, int flags) {
        this.key = key;
        this.slotTable = slotTable;
        this.content = content;
        // The int flags are narrowed to 16 bits.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is always set before the value goes through BuildersKt.interleaveBits.
        int updatedFlags = BuildersKt.interleaveBits(this.flags | 1);
        ComposableHelpers.invokeSlot(this.key, this.slotTable, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
