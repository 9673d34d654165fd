/*
 * Continuation that re-enters ResumeOwner.resume with itself. invokeSuspend saves the resumed
 * result, sets the sign bit of labelBits, and passes false, null and this frame to resume. The
 * other fields are not touched here.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object firstArg;
    public Object secondArg;
    public ViewModelBase viewModel;
    public CollectorHolder flowState;
    public FlowCollectorScope callback;
    public CollectorHolder stateFlow;
    public boolean hasResult;
    public Object result;
    public int labelBits;
    public final ResumeOwner owner;

    public ResumeContinuation(ResumeOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        result = res;
        labelBits |= Integer.MIN_VALUE;
        return owner.resume(false, null, this);
    }
}
