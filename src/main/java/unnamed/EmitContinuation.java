/*
 * Resumes a suspended emit: invokeSuspend stores the resumed value, sets the sign bit of label,
 * and calls collector.emit again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public Object savedState;
    public final FlowEmitter collector;

    public EmitContinuation(FlowEmitter collector, ContinuationHandle completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
