/*
 * Wraps a ContextHolder. releaseResources runs onRelease first, then releases the holder as a
 * ReleaseHelper.
 */
package unnamed;

public final class ReleasableWrapper extends ContextHolderBase {
    public ReleasableWrapper(ContextHolder contextHolder) {
        super(contextHolder);
    }

    public final void releaseResources() {
        onRelease();
        ReleaseHelper.release((ReleaseHelper) holder);
    }
}
