package unnamed;

public final class FlowSuspendState extends ContinuationImpl {
    public CoroutineState owner;
    public FlowHolder flow;
    public MutableFlow channel;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed result so the suspend function can read it when it runs again.
        this.result = result;
        // Sign bit marks a resumed call before re-entering the suspend function.
        label |= 0x80000000;
        return FlowCollection.collectSuspending(null, null, null, this);
    }

    public FlowSuspendState(Continuation completion) {
        super(completion);
    }
}
