/*
 * Reports cancellation when the stored result is a CancellationMarker.
 */
package unnamed;

public abstract class CancellableTask2 extends FutureBase implements TrustedTask {
    @Override
    public final boolean isCancelled() {
        return this.result instanceof CancellationMarker;
    }
}
