/*
 * Wraps an ItemKey so that equality and hashing follow the wrapped key's own.
 */
package unnamed;

public final class KeyWrapper implements KeyProvider {
    public final ItemKey key;

    public KeyWrapper(final ItemKey key) {
        this.key = key;
    }

    public final boolean equals(final Object o) {
        return o instanceof KeyWrapper && this.key.equals(((KeyWrapper)o).key);
    }

    /**
     * Equal keys give equal hashes, which keeps hashCode consistent with equals.
     */
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
