package unnamed;

public final class InvokeSuspendContinuation extends ContinuationBase {
    public UpstreamFlow upstream;
    public SharedTarget target;
    public ChannelFactory channelFactory;
    public boolean emitted;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the state machine knows it is being resumed.
        this.label |= 0x80000000;
        return PaddingFactory.collect(null, null, false, this);
    }

    public InvokeSuspendContinuation(ContinuationHandle completion) {
        super(completion);
    }
}
