/*
 * Weak-keyed map entry that holds its value through a separate reference, which starts as the
 * shared unset marker from CacheMap; getValue reads through whichever reference is currently
 * stored.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public class CacheEntry extends HashedWeakReference implements ValueEntry {
	public volatile CleanableReference valueReference;

	public CacheEntry(ReferenceQueue queue, Object referent, int hash) {
		super(queue, referent, hash);
		this.valueReference = CacheMap.UNSET;
	}

	@Override
	public final CleanableReference getValueReference() {
		return this.valueReference;
	}

	@Override
	public final Object getValue() {
		Object value = this.valueReference.get();
		return value;
	}
}
