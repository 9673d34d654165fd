/*
 * Turns any uncaught exception into an ApiErrorException whose status is built from the throwable
 * with a fixed description, and throws it.
 */
package unnamed;

public final class SyncContextExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        throw new ApiErrorException(ShutdownStatus.fromThrowable(th).withDescription("Uncaught exception in the SynchronizationContext. Re-thrown."));
    }
}
