/*
 * Holds the state of a suspended animate call: saved float, animation state and value, the resume
 * result and a label; on resume it re-enters DelayUtils.animate with itself as continuation.
 */
package unnamed;

public final class SuspendingAnimator extends Continuation2 {
    public float savedFloat;
    public AnimationState savedState;
    public FloatValue savedValue;
    public Object result;
    public int label;

    public SuspendingAnimator(Continuation4 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return DelayUtils.animate(null, 0.0f, null, null, null, this);
    }
}
