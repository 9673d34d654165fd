/*
 * Future that passes completion, listeners and results to an AbstractFutureDelegate while holding
 * its StringCallbackArg owner only weakly. Cancelling goes through the delegate. Only when that
 * cancel succeeds and the owner is still reachable does it clear the owner's tag and future and
 * complete the owner's cancellationFuture with null. Every other method forwards straight to the
 * delegate.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakListenableFuture implements ObservableFuture {
    public final AbstractFutureDelegate delegate;
    /**
     * Held weakly, so this future does not keep the owner alive; get() returns null once the owner
     * has been collected.
     */
    public final WeakReference owner;

    public WeakListenableFuture(StringCallbackArg stringCallbackArg) {
        super();
        // The delegate is constructed with this, so it is tied to this wrapper.
        this.delegate = new AbstractFutureDelegate(this);
        this.owner = new WeakReference<>(stringCallbackArg);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is read into a strong local before cancelling, so it cannot be collected
        // between the cancel and the clean-up.
        StringCallbackArg stringCallbackArg1 = (StringCallbackArg)this.owner.get();
        boolean cancellationNotified = this.delegate.cancel(mayInterruptIfRunning);
        // If the delegate refuses the cancel, for example because the future is already done or
        // cancelled, the owner is left untouched and false is returned.
        if (cancellationNotified && stringCallbackArg1 != null) {
            stringCallbackArg1.tag = null;
            stringCallbackArg1.future = null;
            stringCallbackArg1.cancellationFuture.set(null);
        }
        return cancellationNotified;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long waitDuration, TimeUnit waitUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(waitDuration, waitUnit);
    }
}
