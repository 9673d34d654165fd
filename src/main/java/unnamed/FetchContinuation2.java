/*
 * Holds the state for resuming a suspended fetch: on resume it stores the result, sets the sign
 * bit of label, and calls CoroutineSuspender.fetch again with itself.
 */
package unnamed;

public final class FetchContinuation2 extends Continuation2 {
    public EntryHolder pageSource;
    public CollectorHolder sourceStore;
    public Object result;
    public MutableFlow owner;
    public int label;

    public FetchContinuation2(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspender.fetch(null, 0L, this);
    }
}
