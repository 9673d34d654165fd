/*
 * On resume, wakes the caller thread with LockSupport.unpark so that a thread parked waiting for
 * this result can continue.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class UnparkOnResumeContinuation extends ResumeBase {
    public final Thread callerThread;
    public final ResumeTarget cont;

    public UnparkOnResumeContinuation(CoroutineContextBase context, Thread callerThread, ResumeTarget cont) {
        super(context, true);
        this.callerThread = callerThread;
        this.cont = cont;
    }

    @Override
    public final void onResume(Object value) {
        Thread current = Thread.currentThread();
        Thread caller = this.callerThread;
        // When resumption happens on the caller thread itself, that thread is running this code
        // rather than parked, so no unpark is needed.
        if (!Intrinsics.areEqual(current, caller)) {
            LockSupport.unpark(caller);
        }
    }
}
