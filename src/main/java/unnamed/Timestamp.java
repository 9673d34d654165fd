/*
 * Wraps one long taken from a ConcurrentCache and turns it back into a fresh ConcurrentCache with
 * toBuilder. Comparison and hashing go by that long alone.
 */
package unnamed;

public class Timestamp {
    public final long value;

    static {
        // The instance and the eight fieldKey results are not kept; the calls only run at class
        // load.
        new Timestamp(new ConcurrentCache());
        PlayerUtils.fieldKey(0);
        PlayerUtils.fieldKey(1);
        PlayerUtils.fieldKey(2);
        PlayerUtils.fieldKey(3);
        PlayerUtils.fieldKey(4);
        PlayerUtils.fieldKey(5);
        PlayerUtils.fieldKey(6);
        PlayerUtils.fieldKey(7);
    }

    public Timestamp(ConcurrentCache concurrentCache) {
        // Throws NullPointerException on a null argument before value is read.
        concurrentCache.getClass();
        String str = PlayerUtils.info;
        this.value = concurrentCache.value;
    }

    public final ConcurrentCache toBuilder() {
        ConcurrentCache concurrentCache = new ConcurrentCache(0);
        concurrentCache.value = this.value;
        return concurrentCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Timestamp) && this.value == ((Timestamp) obj).value;
    }

    @Override
    public final int hashCode() {
        // The high and low halves are folded together first, so value 1 and value 1L << 32 both
        // hash to 923521.
        return ((int) (this.value ^ (this.value >>> 32))) * 923521;
    }
}
