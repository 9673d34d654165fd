/*
 * Key wrapper whose equality and hash come from the wrapped value. obtain hands keys out from a
 * shared pool and synchronizes on the pool itself.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledKey {

    public static final ArrayDeque POOL = new ArrayDeque(0);
    public Object value;

    public static PooledKey obtain(Object value) {
        PooledKey key;
        synchronized (POOL) {
            // poll returns null when the pool is empty, and a fresh key is made in that case.
            key = (PooledKey) POOL.poll();
        }
        if (key == null) {
            key = new PooledKey();
        }
        // The value is set outside the lock because the polled key has already been removed from
        // the pool.
        key.value = value;
        return key;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PooledKey) {
            PooledKey pooledKey = (PooledKey) obj;
            // A null value makes equals and hashCode throw NullPointerException.
            if (this.value.equals(pooledKey.value)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public PooledKey() {
    }
}
