/*
 * Continuation frame that stores the resumed value and re-enters CoroutineSuspender.await with
 * itself.
 */
package unnamed;

public final class FlowCollectContinuation2 extends Continuation2 {
    public FlowTarget L$0;
    public int label;
    public FlowSource L$1;
    public Object result;

    public FlowCollectContinuation2(CallerContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks that this frame is resuming.
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspender.await(null, 0L, this);
    }
}
