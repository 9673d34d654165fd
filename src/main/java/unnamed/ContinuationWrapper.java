/*
 * Suspension frame for a SuspendingTask: on resume it stores the result, marks the label and
 * re-enters the task's execute with itself as the state.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationFrame {
    public Object result;
    public final SuspendingTask stateMachine;
    public ContinuationSlot continuation;
    public int label;

    public ContinuationWrapper(SuspendingTask stateMachine, ContinuationFrame completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the label while leaving its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(this);
    }
}
