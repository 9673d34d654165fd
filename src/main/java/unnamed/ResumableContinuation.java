/*
 * Holds the saved state of a suspended ReadTask.collect call. Resuming stores the incoming result,
 * sets the sign bit of label, and calls collect again with this object as its continuation.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public CollectorHolder flow;
    public DataStoreReader collector;
    public Object result;
    public int label;
    public final ReadTask owner;

    public ResumableContinuation(ReadTask owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps label's lower bits while marking it, and collect then
        // receives this object again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
