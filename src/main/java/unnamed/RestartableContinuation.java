/*
 * A continuation frame that stores the resumed result and re-enters the owner's resumeFrom with
 * itself.
 */
package unnamed;

public final class RestartableContinuation extends Continuation2 {
    public final CoroutineOwner owner;
    public Object result;
    public int label;

    public RestartableContinuation(CoroutineOwner coroutineOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = coroutineOwner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set in label before re-entry, so the owner can tell this resumed frame
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeFrom(this);
    }
}
