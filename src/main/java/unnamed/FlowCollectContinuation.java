/*
 * Holds block, flow, label and result for a CoroutineSuspender.run call, and re-enters that call
 * when resumed.
 */
package unnamed;

public final class FlowCollectContinuation extends Continuation2 {
    public Function1 block;
    public FlowState flow;
    public int label;
    public Object result;

    public FlowCollectContinuation(Continuation3 continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label; its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspender.run(null, 0L, null, this);
    }
}
