/*
 * Resume frame for ScopedFlowCollector.emitChangedKeys: each resume stores the result in
 * savedResult, sets the top bit of stateBits and calls emitChangedKeys again with this
 * continuation.
 */
package unnamed;

public final class DuContinuation extends Continuation2 {
    public int[] savedIndices;
    public ScopedFlowCollector pendingBlock;
    public final ScopedFlowCollector this$0;
    public int stateBits;
    public Object savedResult;

    public DuContinuation(ScopedFlowCollector collector, Continuation4 completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.emitChangedKeys(null, this);
    }
}
