/*
 * Resumes a suspended ImageOptions.process call: when resumed it stores the result, sets the sign
 * bit of stateBits, and calls process again with null and itself as the continuation.
 */
package unnamed;

public final class DelegatingSuspendContinuation extends Continuation2 {
    public ImageOptions owner;
    public BlurRequest sink;
    public Object result;
    public int stateBits;
    public final ImageOptions delegate;

    public DelegatingSuspendContinuation(ImageOptions delegate, Continuation2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        stateBits |= Integer.MIN_VALUE;
        return this.delegate.process(null, this);
    }
}
