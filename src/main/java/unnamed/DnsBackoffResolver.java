package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/**
 * A {@link SharedUtils} that wraps a delegate. If the delegate's result is not ok, a DNS resolution retry is
 * scheduled on the {@link DelegatingSubscriber}'s scheduler with backoff.
 *
 * <p>If the result is ok, a follow-up task is posted to the scheduler instead.
 */
public final class DnsBackoffResolver extends SharedUtils {

    public final DelegatingSubscriber channel;

    public final SharedUtils delegate;

    public DnsBackoffResolver(DelegatingSubscriber channel, SharedUtils delegate) {
        this.channel = channel;

        this.delegate = delegate;
    }

    @Override
    public final ShutdownStatus createLayout(Response2 serv) {
        ShutdownStatus status = this.delegate.createLayout(serv);
        if (status.isOk()) {
            // resolution succeeded: hand the follow-up work to the synchronization context
            RetryScheduler scheduler = this.channel.scheduler;
            SyncContext syncContext = scheduler.syncContext;
            // Both paths must run on the synchronization context; this check runs before any
            // scheduler state is touched.
            syncContext.checkOnSynchronizationContext();
            syncContext.execute(new IndexedTask(scheduler, (byte) 15));
        } else {
            ChannelTask resolveTask = new ChannelTask(this.channel, (byte) 0);
            RetryScheduler scheduler = this.channel.scheduler;
            scheduler.syncContext.checkOnSynchronizationContext();
            RetryBackoff backoff = scheduler.backoff;
            // The backoff policy is made lazily on the first failure and reused afterwards, so
            // later delays come from the same policy.
            if (backoff == null) {
                backoff = MultiCodecFactory.createBackoffPolicy();
                scheduler.backoff = backoff;
            }

            ScheduledTask pendingTask = scheduler.pending;
            // A new retry is scheduled only when none is pending or the pending one has already
            // run or been cancelled, so repeated failures never stack retries.
            if (pendingTask == null || ((OnceRunnable) pendingTask.runnable).ran || ((OnceRunnable) pendingTask.runnable).cancelled) {
                long delayNanos = backoff.nextDelayNanos();
                scheduler.pending = scheduler.syncContext.schedule(
                        resolveTask, delayNanos, TimeUnit.NANOSECONDS, scheduler.executor);
                RetryScheduler.logger.log(Level.FINE, "Scheduling DNS resolution backoff for {0}ns", delayNanos);
            }
        }
        return status;
    }

}
