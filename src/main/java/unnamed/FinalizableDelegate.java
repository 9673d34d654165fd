/*
 * Forwards executor calls to an ExecutorDelegate and ties a FinalizerCleaner to each wrapper using
 * queue and registry objects shared by every instance. Execution, shutdown, termination and state
 * calls go to the delegate itself, while description and call creation go to its inner object.
 * Both unwrap methods clear the cleaner at most once per wrapper, then hand the delegate back
 * after calling into it, so the wrapper should not be used after unwrapping.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class FinalizableDelegate extends ForwardingExecutor {
  /**
   * Static, so every wrapper's cleaner shares one queue and one registry.
   */
  public static final ReferenceQueue REFERENCE_QUEUE = new ReferenceQueue<>();
  public static final ConcurrentHashMap REGISTRY = new ConcurrentHashMap<>();
  public static final Logger LOGGER = Logger.getLogger(FinalizableDelegate.class.getName());

  public final ExecutorDelegate delegate;
  public final FinalizerCleaner cleaner;

  public FinalizableDelegate(ExecutorDelegate delegate) {
    this.delegate = delegate;
    // The cleaner gets this wrapper as well as the delegate, linking the two for cleanup.
    cleaner = new FinalizerCleaner(this, delegate, REFERENCE_QUEUE, REGISTRY);
  }

  @Override
  public final boolean awaitTermination(long timeout) throws InterruptedException {
    return delegate.awaitTermination(timeout);
  }

  @Override
  public final void shutdown() {
    delegate.shutdown();
  }

  @Override
  public final ChannelState getTaskState() {
    return delegate.getTaskState();
  }

  @Override
  public final void execute(ChannelState channelState, ExecutionOptions executionOptions) {
    delegate.execute(channelState, executionOptions);
  }

  @Override
  public final ForwardingExecutor unwrapAndCleanup() {
    boolean cleanupEnabled = FinalizerCleaner.cleanupEnabled;
    FinalizerCleaner cleaner = this.cleaner;
    // getAndSet lets only the first unwrap call, even among concurrent callers, run clear; later
    // calls skip it.
    if (!cleaner.cleared.getAndSet(true)) {
      cleaner.clear();
    }
    ExecutorDelegate delegate = this.delegate;
    // unwrapAndCleanup detaches the delegate, while unwrapOnce below calls the delegate's own
    // unwrapOnce; that call is the only difference between the two methods.
    delegate.detachDelegate();
    return delegate;
  }

  @Override
  public final ForwardingExecutor unwrapOnce() {
    boolean cleanupEnabled = FinalizerCleaner.cleanupEnabled;
    FinalizerCleaner cleaner = this.cleaner;
    if (!cleaner.cleared.getAndSet(true)) {
      cleaner.clear();
    }
    ExecutorDelegate delegate = this.delegate;
    delegate.unwrapOnce();
    return delegate;
  }

  @Override
  public final String getDescription() {
    // Skips the delegate and reads straight from its inner object, as newCall does.
    return delegate.inner.getDescription();
  }

  @Override
  public final CallHandle newCall(Request method, CallSettings callSettings) {
    return delegate.inner.newCall(method, callSettings);
  }

  @Override
  public final String toString() {
    ToStringBuilder builder = ToStringHelpers.of(this);
    builder.add(delegate, "delegate");
    return builder.toString();
  }
}
