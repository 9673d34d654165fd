package unnamed;

public final class SuspendContinuationState extends Continuation2 {
    /** The tracker whose suspend method this continuation resumes. */
    public final TagTracker owner;

    public TagTracker state;

    /** The result passed to invokeSuspend. */
    public Object result;

    public IterationState context;

    /** Current suspension point. */
    public int label;

    public SuspendContinuationState(TagTracker owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit of label marks this continuation as resumed, so resume can tell a
        // fresh call from a resumption.
        this.label = label | Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
