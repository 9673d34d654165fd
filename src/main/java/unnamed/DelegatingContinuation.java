/*
 * Continuation used by Repository.execute: on resume it saves the incoming result, sets the sign
 * bit of resumeLabel, and calls execute again with a null argument and itself.
 */
package unnamed;

public final class DelegatingContinuation extends Continuation2 {
    public Object result;
    public final Repository owner;
    public int resumeLabel;
    public ImportJob sink;
    public ContinuationState state;

    public DelegatingContinuation(Repository repository, Continuation2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
