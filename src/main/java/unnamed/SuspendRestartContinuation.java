/*
 * Continuation for the suspend method ContinuationRepository.loadBitmap. invokeSuspend stores the
 * resumed value in result and sets the sign bit of label while keeping its low bits, so 1 becomes
 * 0x80000001. It then calls loadBitmap again with this continuation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class SuspendRestartContinuation
        extends Continuation2 {
    public int label;
    public final ContinuationRepository owner;
    public Bitmap bitmap;
    public ContinuationRepository repository;
    public DecodeDispatcher decoder;
    public RequestParams request;
    public ResourceHandle resource;
    public Object result;

    public SuspendRestartContinuation(ContinuationRepository shiftViewPort, Continuation2 continuation2) {
        super(continuation2);
        this.owner = shiftViewPort;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBitmap(null, 0, this);
    }
}
