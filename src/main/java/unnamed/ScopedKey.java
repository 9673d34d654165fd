/*
 * Wraps a string key with equality on that string. The ScopeMarker singleton is read in each
 * method and mixed into the hash as a constant.
 */
package unnamed;

public final class ScopedKey {

    public final String key;

    public ScopedKey(String key) {
        ScopeMarker scopeMarker = ScopeMarker.INSTANCE;
        this.key = key;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ScopedKey) {
            ScopedKey scopedKey = (ScopedKey) obj;
            ScopeMarker scopeMarker = ScopeMarker.INSTANCE;
            // A null key here throws NullPointerException.
            if (this.key.equals(scopedKey.key)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        ScopeMarker scopeMarker = ScopeMarker.INSTANCE;
        // Every instance XORs the same singleton hash, so equal keys keep equal hashes.
        return this.key.hashCode() ^ scopeMarker.hashCode();
    }
}
