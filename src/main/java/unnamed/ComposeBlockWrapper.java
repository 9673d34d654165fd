/*
 * Captures the arguments of one ComposeBlock.render call so it can run later as a two-argument
 * function that receives the Composer.
 */
package unnamed;

public final class ComposeBlockWrapper implements BinaryFunction {
    public final int seedValue;
    public final short changedBits;
    public final boolean forceRecompose;
    public final Invokable onClick;
    public final SlotContent content;
    public final int flags;

    /**
     * The long changedBits is narrowed to a short, so only its low 16 bits are kept.
     */
    public ComposeBlockWrapper(int seedValue, long changedBits, boolean forceRecompose, Invokable onClick, SlotContent content, int flags) {
        this.seedValue = seedValue;
        this.changedBits = (short) changedBits;
        this.forceRecompose = forceRecompose;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        short bits = this.changedBits;
        Composer composer = (Composer) obj;
        // Bit 1 is forced on in the stored flags before ComposeBlock.render receives them.
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        // The second invoke argument is ignored; only the Composer in the first is used, and the
        // result is always Unit.
        ComposeBlock.render(this.seedValue, bits, this.forceRecompose, this.onClick, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
