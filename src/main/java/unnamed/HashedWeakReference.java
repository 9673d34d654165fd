/*
 * Weak reference that also stores a hash fixed at construction, so the hash stays readable after
 * the referent is cleared; getKey returns the referent, or null once it is collected, and getNext
 * returns null here.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class HashedWeakReference extends WeakReference implements HashedEntry {
    public final int hash;

    public HashedWeakReference(ReferenceQueue queue, Object referent, int hash) {
        super(referent, queue);
        this.hash = hash;
    }

    @Override
    public HashedEntry getNext() {
        return null;
    }

    @Override
    public final int getHash() {
        return hash;
    }

    @Override
    public final Object getKey() {
        return get();
    }
}
