/*
 * Continuation for ai0.D. invokeSuspend stores the value, sets the sign bit of label and re-enters
 * ai0.D, returning COROUTINE_SUSPENDED as is and wrapping any other outcome in ku0.
 */
package unnamed;

public final class OwnerContinuation extends ak1 {
    public int label;
    public Object result;
    public final ai0 owner;

    public OwnerContinuation(ai0 owner, ak1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = ai0.D(this.owner, this);
        if (outcome == rl1.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ku0(outcome);
    }
}
