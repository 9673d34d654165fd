/*
 * A future that forwards execution, waiting and status queries to a FutureDelegate while holding
 * its Owner only weakly. A cancel counts only if the delegate cancels. In that case, if the owner
 * is still reachable, its task, executor and future reference are cleared so they can be
 * collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class OwnerBoundFuture implements ExecutingFuture {
  /**
   * Weak so that this future does not keep its owner alive. get may return null once the owner is
   * collected, and cancel allows for that.
   */
  public final WeakReference owner;
  public final FutureDelegate delegate = new FutureDelegate(this);

  public OwnerBoundFuture(Owner owner) {
    this.owner = new WeakReference(owner);
  }

  @Override
  public void execute(Runnable command, Executor executor) {
    delegate.execute(command, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    Owner o = (Owner) owner.get();
    boolean upstreamCancelled = false;

    if (delegate.cancel(mayInterruptIfRunning)) {
      upstreamCancelled = true;
      if (o != null) {
        // clear for gc.
        o.task = null;
        o.executor = null;
        o.future.set(null);
      }
    }
    return upstreamCancelled;
  }

  @Override
  public Object get() throws InterruptedException {
    return delegate.get();
  }

  @Override
  public boolean isCancelled() {
    // Cancellation is judged by whether the delegate's state is a CancellationHolder.
    return delegate.state instanceof CancellationHolder;
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public Object get(long timeout, TimeUnit unit) throws InterruptedException,
      TimeoutException {
    return delegate.get(timeout, unit);
  }
}
