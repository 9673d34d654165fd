/*
 * Continuation whose invokeSuspend stores the resumed result, sets the top bit of label and calls
 * CoroutineSuspender.suspend with three nulls and itself.
 */
package unnamed;

public final class ScrollAnimationContinuation extends Continuation2 {
    public MutableState tracker;
    public Orientation spec;
    public CoroutineState target;
    public FlowCollector2 index;
    public int offset;
    public float progress;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspender.suspend(
                null, null, null, this);
    }

    public ScrollAnimationContinuation(Continuation3 continuation) {
        super(continuation);
    }
}
