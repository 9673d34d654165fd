/*
 * Continuation state for a suspending ComposeHost.execute, holding the resume result, the state
 * label, and the flow and collector kept across suspension.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public final ComposeHost owner;
    public int label;
    public FlowSource sourceFlow;
    public ValueCollector collector;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume before execute is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }

    public SuspendingContinuation(ComposeHost composeHost, Continuation2 completion) {
        super(completion);
        this.owner = composeHost;
    }
}
