/*
 * Holds the locals of one suspendable step: invokeSuspend stores the value it was resumed with,
 * sets the top bit of label, and calls SuspendHelpers.runSuspending with null for the first two
 * arguments and this frame as the third.
 */
package unnamed;

public final class ResultContinuation extends ContinuationFrame {
    public BinaryFunction collector;
    public FlowCollectorScope flowState;
    public Object result;
    public WorkRunner scope;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark this call as a resumption
        this.label |= 0x80000000;

        return SuspendHelpers.runSuspending(null, null, this);
    }

    public ResultContinuation(ContinuationRef completion) {
        super(completion);
    }
}
