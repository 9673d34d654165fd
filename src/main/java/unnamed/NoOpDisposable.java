/*
 * A Disposable whose dispose does nothing, for callers that need no cleanup.
 */
package unnamed;

public final class NoOpDisposable implements Disposable  {
    // no operation
    @Override
    public final void dispose() {
    }
}
