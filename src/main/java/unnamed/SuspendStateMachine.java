/*
 * Resumption frame for a suspend call: invokeSuspend stores the result, sets the label's sign bit
 * and re-enters PreconditionUtil.runState with this frame.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation2 {
    public Object exceptionOrNull;
    public int label;
    public CoroutineState owner;

    public SuspendStateMachine(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.exceptionOrNull = result;
        this.label |= Integer.MIN_VALUE;
        return PreconditionUtil.runState(null, this);
    }
}
