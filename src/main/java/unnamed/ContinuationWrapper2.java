/*
 * Suspend-call state object: invokeSuspend stores the resumed value, sets the sign bit of target
 * and re-enters ConversionUtil.runSuspending with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {
    public CoroutineState state;
    public LoadPhase ctx;
    public Object result;
    public int target;

    public ContinuationWrapper2(Continuation4 loadPhase) {
        super(loadPhase);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.target |= Integer.MIN_VALUE;
        return ConversionUtil.runSuspending(null, null, this);
    }
}
