/*
 * Holds a volatile released flag; checkNotReleased calls CacheUpdater.throwIllegalState once it is
 * set.
 */
package unnamed;

public final class ReleaseGuard {

    public volatile boolean released;

    public final void checkNotReleased() {
        if (!this.released) {
            return;
        }
        CacheUpdater.throwIllegalState("Already released");
    }
}
