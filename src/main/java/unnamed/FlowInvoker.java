/*
 * Provides a two-argument composable callback that replays one of two DelayUtils render calls with
 * captured arguments plus the current Composer. mode is fixed by the constructor: the first builds
 * mode 0, which passes flags as its own argument to renderContent, and the second builds mode 1,
 * which hands renderContentNoFlags only the packed value derived from flags. Both return Unit.
 */
package unnamed;

public final class FlowInvoker implements BinaryFunction {
    public final byte mode;
    public final int flags;
    public final Modifier3 scope;
    public final long startTime;
    public final long endTime;
    public final ComposeFunction3 block;
    public final BinaryFunction next;
    public final SlotContent continuation;

    /**
     * The trailing int parameter is not stored.
     */
    public FlowInvoker(int flags, Modifier3 scope, long startTime, long endTime, ComposeFunction3 block, BinaryFunction next, SlotContent continuation, int unused) {
        this.mode = 0;
        this.flags = flags;
        this.scope = scope;
        this.startTime = startTime;
        this.endTime = endTime;
        this.block = block;
        this.next = next;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.mode) {
            case 0:
                Composer c = (Composer) composer;
                ((Integer) flags).intValue();
                // Mode 0 passes a constant through interleaveBits instead of anything derived from
                // the call arguments.
                int updatedFlags = IntUtils.interleaveBits(1572865);
                DelayUtils.renderContent(this.flags, this.scope, this.startTime, this.endTime, this.block, this.next, this.continuation, c, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer c2 = (Composer) composer;
                ((Integer) flags).intValue();
                // Mode 1 derives the packed value from the stored flags with bit 0 forced on; for
                // example, 4 becomes 5 before interleaving.
                int updatedFlags2 = IntUtils.interleaveBits(this.flags | 1);
                DelayUtils.renderContentNoFlags(this.scope, this.startTime, this.endTime, this.block, this.next, this.continuation, c2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    public FlowInvoker(Modifier3 scope, long startTime, long endTime, ComposeFunction3 block, BinaryFunction next, SlotContent continuation, int flags) {
        this.mode = 1;
        this.scope = scope;
        this.startTime = startTime;
        this.endTime = endTime;
        this.block = block;
        this.next = next;
        this.continuation = continuation;
        this.flags = flags;
    }
}
