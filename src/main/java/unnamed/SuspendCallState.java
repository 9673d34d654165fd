/*
 * Continuation frame whose fields hold the state of handleCloudSync across suspensions.
 */
package unnamed;

public final class SuspendCallState extends ContinuationFrame {
    public long startTime;
    public int label;
    public FlowHolder pending;
    public CollectorHandle buffer;
    public CoroutineState owner;
    public Object result;

    public SuspendCallState(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit while keeping its low bits, then re-enters handleCloudSync with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return SharedKt.handleCloudSync(null, null, null, 0, this);
    }
}
