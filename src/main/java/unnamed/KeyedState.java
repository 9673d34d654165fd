/*
 * State entry identified only by its key. equals and hashCode use key alone, so loaded, dirty and
 * cache can change without affecting membership in a set or map.
 */
package unnamed;

public final class KeyedState {
    public boolean loaded;
    public final Object key;
    public StateCache cache;
    public boolean dirty;

    public KeyedState(Object key) {
        // key must be non-null, because equals and hashCode call it directly.
        this.key = key;
        this.cache = new StateCache((byte) 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || KeyedState.class != obj.getClass()) {
            return false;
        }
        return this.key.equals(((KeyedState) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
