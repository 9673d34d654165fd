/*
 * Key for pooled arrays that is equal to another key when the sizes match and arrayClass is the
 * same Class object. offer hands the key back to its pool.
 */
package unnamed;

public final class PoolKey implements Evictable {
	public final ArrayKeyPool pool;
	public int size;
	public Class arrayClass;
	public PoolKey(ArrayKeyPool pool) {
		this.pool = pool;
	}

	@Override
	public final void offer() {
		this.pool.offer(this);
	}

	public final boolean equals(Object other) {
		PoolKey that;
		if (other instanceof PoolKey) {
			that = (PoolKey) other;
			if (this.size == that.size && this.arrayClass == that.arrayClass) {
				return true;
			}
		}
		return false;
	}

	public final int hashCode() {
		final int PRIME = 31;
		// The hash is size*31 plus the class hash, or size*31 alone when arrayClass is null; size
		// 4 with a null class gives 124.
		int result = this.size * PRIME;
		Class cls = this.arrayClass;
		if (cls != null) {
			return result + cls.hashCode();
		}
		return result;
	}

	public final String toString() {
		return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
	}
}
