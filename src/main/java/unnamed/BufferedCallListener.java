/*
 * Holds call-listener callbacks until the listener is marked ready, then forwards them to a
 * delegate listener. Before that point, runWhenReady wraps each callback in a task and queues it
 * in pending. After it, callbacks go straight to the delegate. The first exception the delegate
 * throws is kept in failure and cancels the call, after which onReady, onHeaders and onMessage
 * forward nothing more.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BufferedCallListener extends iz0 {
    public final CancellableCall call;
    public final iz0 delegate;
    /**
     * Set by whichever callback first sees the delegate throw. It is volatile because callbacks
     * read it outside the lock.
     */
    public volatile StatusError failure;
    public volatile boolean ready;
    public List pending = new ArrayList();

    public BufferedCallListener(CancellableCall call, iz0 delegate) {
        this.call = call;
        this.delegate = delegate;
    }

    /**
     * ready is checked again under the lock, so a task is either queued before the flag flips or
     * run directly. A direct run happens after the lock is released.
     */
    public final void runWhenReady(Runnable runnable) {
        synchronized (this) {
            if (!this.ready) {
                this.pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    @Override
    public final void onReady() {
        if (this.ready) {
            if (this.failure != null) {
                return;
            }
            try {
                this.delegate.onReady();
                return;
            } catch (Throwable th) {
                StatusError status = StatusError.generic.withCause(th).withDescription("Failed to call onReady.");
                this.failure = status;
                this.call.cancel("Failed to call onReady.", th);
                return;
            }
        }
        // The unlocked ready check may be stale, so runWhenReady decides again under the lock
        // whether this task is queued or run now.
        runWhenReady(new DispatchTask3(this, (byte) 6));
    }

    @Override
    public final void onHeaders(CallHeaders headers) {
        if (this.ready) {
            if (this.failure != null) {
                return;
            }
            try {
                this.delegate.onHeaders(headers);
                return;
            } catch (Throwable th) {
                StatusError status = StatusError.generic.withCause(th).withDescription("Failed to read headers");
                this.failure = status;
                this.call.cancel("Failed to read headers", th);
                return;
            }
        }
        runWhenReady(new loa(this, headers, false, (byte) 12));
    }

    @Override
    public final void onMessage(Object obj) {
        if (this.ready) {
            if (this.failure != null) {
                return;
            }
            try {
                this.delegate.onMessage(obj);
                return;
            } catch (Throwable th) {
                StatusError status = StatusError.generic.withCause(th).withDescription("Failed to read message.");
                this.failure = status;
                this.call.cancel("Failed to read message.", th);
                return;
            }
        }
        runWhenReady(new loa(this, obj, false, (byte) 13));
    }

    @Override
    public final void onClose(StatusError statusError, CallHeaders headers) {
        // Unlike the other callbacks, onClose has no failure check here. It goes through
        // runWhenReady whether or not ready is already set.
        runWhenReady(new ShutdownRunnable(this, statusError, headers, (byte) 0));
    }
}
