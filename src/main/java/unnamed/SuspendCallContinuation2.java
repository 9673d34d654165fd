/*
 * Continuation for SuspendOwner.run: on resume it stores the result, flags label, and calls run
 * again with null arguments and itself, returning whatever run returns.
 */
package unnamed;

public final class SuspendCallContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public Clock state;
    public Object value;
    public int index;
    public int count;
    public final SuspendOwner owner;

    public SuspendCallContinuation2(SuspendOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspending function.
        this.label |= 0x80000000;
        return this.owner.run(null, null, this);
    }
}
