/*
 * Executor that runs queued tasks one at a time, in queue order, on whichever thread takes the
 * drain lock. execute queues a task and then drains. executeLater only queues, leaving the task
 * for a later drain. drainingThread marks the thread currently draining, and
 * throwIfNotInThisSynchronizationContext checks it. schedule defers a task through a scheduled
 * executor and returns a handle holding both the OnceRunnable wrapper and the future.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor implements Executor {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final AtomicReference<Thread> drainingThread = new AtomicReference<>();
    public final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    public SerialExecutor(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    public final void drain() {
        ConcurrentLinkedQueue<Runnable> concurrentLinkedQueue = this.queue;
        while (true) {
            Thread currentThread = Thread.currentThread();
            while (true) {
                AtomicReference<Thread> atomicReference = this.drainingThread;
                // Only the thread that sets drainingThread from null runs tasks. Other threads
                // leave their queued task for that drainer.
                if (atomicReference.compareAndSet(null, currentThread)) {
                    try {
                        while (true) {
                            Runnable runnablePoll = concurrentLinkedQueue.poll();
                            if (runnablePoll == null) {
                                break;
                            }
                            try {
                                runnablePoll.run();
                            } catch (Throwable th) {
                                // A failing task goes to the handler and the loop continues, so
                                // one error does not stop later tasks.
                                this.uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
                            }
                        }
                    } finally {
                        // Releasing in finally keeps the lock from staying held if the handler
                        // itself throws.
                        atomicReference.set(null);
                    }
                    // Work queued while the lock was being released is picked up by another round.
                    if (!concurrentLinkedQueue.isEmpty()) {
                        break;
                    }
                    return;
                }
                // If the compare-and-set failed but the lock is now free, the drainer has just
                // finished. The loop then retries instead of leaving tasks stranded in the queue.
                if (atomicReference.get() != null) {
                    return;
                }
            }
        }
    }

    /**
     * Does not drain; the task runs on the next execute or drain call, on whatever thread drains.
     */
    public final void executeLater(Runnable runnable) {
        Preconditions2.checkNotNull(runnable, "runnable is null");
        this.queue.add(runnable);
    }

    public final ScheduledTask schedule(Runnable runnable, long j, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        OnceRunnable onceRunnable = new OnceRunnable(runnable);
        ScheduledFuture future = scheduledExecutorService.schedule(new ShutdownRunnable(this, onceRunnable, runnable, (byte) 6), j, timeUnit);
        return new ScheduledTask(onceRunnable, future);
    }

    public final void throwIfNotInThisSynchronizationContext() {
        // Passes only on the thread currently inside drain, which means only from within a task
        // run here.
        Preconditions2.checkState(Thread.currentThread() == this.drainingThread.get(), "Not called from the SynchronizationContext");
    }

    @Override
    public final void execute(Runnable runnable) {
        executeLater(runnable);
        drain();
    }
}
